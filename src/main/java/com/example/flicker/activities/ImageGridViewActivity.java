package com.example.flicker.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.GridView;

import com.example.flicker.adapters.ImageGridViewAdapter;
import com.example.flicker.flickrutil.Photo;
import com.example.flicker.flickrutil.PhotoSets;
import com.example.flicker.flickrutil.Photos;
import com.example.flicker.flickrutil.Size;
import com.example.flicker.interfaces.ICurrentAppData;
import com.example.flicker.vo.ImageInfo;
import com.pellatro.jeevanreddy.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * The gallery's start: one thumbnail per photo of the photoset that the string resources name.
 */
public class ImageGridViewActivity extends RoboActivity {

    // Goes into the query string as-is: plain JSON rather than Flickr's JSONP wrapper.
    private static final String FORMAT = "json&nojsoncallback=1";

    // Places in Flickr's size order: Square for the grid, Medium for the pager.
    private static final int THUMBNAIL_SIZE = 0;
    private static final int MEDIUM_SIZE = 5;

    @Inject
    ICurrentAppData currentAppData;

    @InjectView(R.id.gridView)
    private GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid_view);
        new LoadPhotoSetTask().execute(getString(R.string.flickr_api_key),
                getString(R.string.flickr_photoset_id));
    }

    /** Fetches the photoset and its images off the main thread, then fills the grid. */
    private class LoadPhotoSetTask extends AsyncTask<String, Void, List<ImageInfo>> {

        @Override
        protected List<ImageInfo> doInBackground(String... keyAndSet) {
            Photos photos = new Photos(keyAndSet[0], FORMAT);
            List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
            for (Photo photo : new PhotoSets(keyAndSet[0], FORMAT).getPhotos(keyAndSet[1])) {
                List<Size> sizes = photos.getSizes(photo.getId());
                imageInfos.add(new ImageInfo(load(sizes.get(THUMBNAIL_SIZE)),
                        load(sizes.get(Math.min(MEDIUM_SIZE, sizes.size() - 1)))));
            }
            return imageInfos;
        }

        @Override
        protected void onPostExecute(List<ImageInfo> imageInfos) {
            currentAppData.setImageInfos(imageInfos);
            gridView.setAdapter(new ImageGridViewAdapter(ImageGridViewActivity.this));
        }
    }

    private static Bitmap load(Size size) {
        try (InputStream in = new URL(size.getSource()).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
