/*
 * Runs ImageGridViewActivity and MediumViewActivity in Robolectric with the REST setting aimed at
 * a FlickrStandIn over a temporary folder. Each test writes its photos, builds the grid activity,
 * waits for its background load, then checks counts, sizes and centre colours, so a wrong photo
 * order or size choice shows up as a wrong colour or size.
 */
package com.example.flicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.flicker.activities.ImageGridViewActivity;
import com.example.flicker.activities.MediumViewActivity;
import com.example.flicker.flickrutil.FlickrBaseItem;
import com.pellatro.jeevanreddy.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.flickr.FlickrStandIn;

/** The gallery against the Flickr stand-in, serving a photoset that each test writes. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Opaque red, green and blue in ARGB, one per photo; getPixel on a decoded bitmap gives the
     * same value back, so each photo's index can be read from its colour.
     */
    private static final int[] COLOURS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File photoset;

    private FlickrStandIn standIn;

    @Before
    public void startStandIn() throws IOException {
        // The folder takes the same string resource that the activity sends as the photoset id, so
        // the set asked for is the set written.
        photoset = folder.newFolder(RuntimeEnvironment.getApplication().getString(R.string.flickr_photoset_id));
        standIn = new FlickrStandIn(folder.getRoot(), 0);
        // Set before any activity is built: restUrl() reads the property on each call, so the
        // background task sees it.
        System.setProperty(FlickrBaseItem.REST_URL_SETTING, standIn.restUrl());
    }

    @After
    public void stopStandIn() {
        // Cleared so that later tests in the same JVM fall back to the Flickr address.
        System.clearProperty(FlickrBaseItem.REST_URL_SETTING);
        standIn.stop();
    }

    private void threePhotos() throws IOException {
        for (int i = 0; i < COLOURS.length; i++) {
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 40; x++) {
                for (int y = 0; y < 30; y++) {
                    image.setRGB(x, y, COLOURS[i]);
                }
            }
            ImageIO.write(image, "png", new File(photoset, "photo" + i + ".png"));
        }
    }

    private static GridView openGrid(ImageGridViewActivity activity) throws InterruptedException {
        GridView grid = activity.findViewById(R.id.gridView);
        // Polls for up to 20 seconds: idle() runs posted main-thread work, including
        // onPostExecute, which sets the adapter, and the sleep gives the background download time.
        // If time runs out, the grid comes back with no adapter and the caller's getAdapter() call
        // fails.
        for (long end = System.currentTimeMillis() + 20000;
                grid.getAdapter() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return grid;
    }

    private static Bitmap bitmapOf(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    @Test
    public void gridShowsOneThumbnailPerPhoto() throws Exception {
        threePhotos();
        GridView grid = openGrid(Robolectric.buildActivity(ImageGridViewActivity.class).setup().get());

        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            Bitmap thumbnail = bitmapOf(grid.getAdapter().getView(i, null, grid));
            // The thumbnail must be 75 pixels square although each photo is 40 by 30; 37,37 is its
            // centre.
            assertEquals(75, thumbnail.getWidth());
            assertEquals(75, thumbnail.getHeight());
            assertEquals(COLOURS[i], thumbnail.getPixel(37, 37));
        }
    }

    @Test
    public void emptyPhotosetGivesEmptyGrid() throws Exception {
        GridView grid = openGrid(Robolectric.buildActivity(ImageGridViewActivity.class).setup().get());

        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void tappingSecondThumbnailOpensItsLargerImage() throws Exception {
        threePhotos();
        ImageGridViewActivity activity = Robolectric.buildActivity(ImageGridViewActivity.class).setup().get();
        GridView grid = openGrid(activity);

        // Clicking item 1 must start MediumViewActivity, and the pager must then open on that same
        // index.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediumViewActivity.class.getName(), started.getComponent().getClassName());

        MediumViewActivity medium = Robolectric.buildActivity(MediumViewActivity.class, started).setup().get();
        ViewPager pager = medium.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        // Visiting 1, 2 and then 0 moves forward and back, catching a page that shows the wrong
        // index's bitmap.
        for (int page : new int[] {1, 2, 0}) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            Bitmap shown = null;
            for (int c = 0; c < pager.getChildCount(); c++) {
                // ViewPager keeps neighbouring pages as children too, so the shown page is the
                // child whose left edge equals the scroll position.
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    shown = bitmapOf(pager.getChildAt(c));
                }
            }
            assertEquals(500, shown.getWidth());
            assertEquals(COLOURS[page], shown.getPixel(250, 180));
        }
    }
}
