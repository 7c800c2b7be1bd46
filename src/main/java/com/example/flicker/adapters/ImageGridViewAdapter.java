/*
 * Feeds a grid with square thumbnails taken from the shared ICurrentAppData image list. On a tap,
 * it records the tapped index there and launches MediumViewActivity. The list is read again on
 * every call, so the count, the items and the bitmaps follow whatever the shared data holds at
 * that moment. The list must not shrink between getCount and getView, or get(position) throws
 * IndexOutOfBoundsException.
 */
package com.example.flicker.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.flicker.activities.MediumViewActivity;
import com.example.flicker.interfaces.ICurrentAppData;
import com.example.flicker.vo.ImageInfo;

import javax.inject.Inject;

import roboguice.RoboGuice;

public class ImageGridViewAdapter extends BaseAdapter {

    public ImageGridViewAdapter(Activity activity) {

        // Injection has to run here because the adapter is created with new, not by RoboGuice.
        // Without it, currentAppData stays null and getCount fails.
        RoboGuice.getInjector(activity).injectMembers(this);
        this.activity = activity;
    }

    private Activity activity;

    Context mycontext;

    @Inject
    ICurrentAppData currentAppData;

    @Override
    public int getCount() {
        return currentAppData.getImageInfos().size();
    }

    @Override
    public Object getItem(int position) {
        return currentAppData.getImageInfos().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageview;

        // A null convertView means no recycled cell is available. A new view is made at 150x150
        // pixels with 5 pixels of padding on each side, which leaves a 140x140 area for the
        // bitmap.
        if (convertView == null) {

            imageview = new ImageView(activity);

            //Configure the view
            imageview.setLayoutParams(new AbsListView.LayoutParams(150, 150));
            imageview.setPadding(5, 5, 5, 5);
        } else {

            //Recycle the view
            imageview = (ImageView) convertView;
        }

        // The scale type and bitmap are set on both new and recycled cells, so a reused cell never
        // keeps the image of its previous position.
        imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imageview.setImageBitmap(currentAppData.getImageInfos().get(position).getThumbnailBitmap());

        // A fresh listener is attached on each bind because a recycled view may now stand for a
        // different position.
        imageview.setOnClickListener(new ImageGridViewCellOnClickListener(position));

        return imageview;
    }

    /**
     * Captures the position at bind time and reads the enclosing adapter's currentAppData and
     * activity when clicked.
     */
    class ImageGridViewCellOnClickListener implements View.OnClickListener {

        private int position;
        public ImageGridViewCellOnClickListener(int position) {
            this.position=position;
        }


        @Override
        public void onClick(View v) {
            currentAppData.setCurrentPosition(position);
            Intent intent = new Intent(activity, MediumViewActivity.class);
            activity.startActivity(intent);
        }
    }
}
