/*
 * Feeds a ViewPager one full-page ImageView per entry of the shared ICurrentAppData image list,
 * each showing that entry's medium bitmap. The count and each bitmap are read from the shared list
 * when the pager asks, so the list must be filled before the pager is given this adapter.
 */
package com.example.flicker.adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.flicker.interfaces.ICurrentAppData;

import javax.inject.Inject;

import roboguice.RoboGuice;

/**
 * Pages through the grid's images at their larger size.
 */
public class MediumViewAdapter extends PagerAdapter {

    public MediumViewAdapter(Activity activity) {
        // Injection runs first so that currentAppData is set before any pager call reaches
        // getCount.
        RoboGuice.getInjector(activity).injectMembers(this);
        this.activity = activity;
    }

    private Activity activity;

    @Inject
    ICurrentAppData currentAppData;

    @Override
    public int getCount() {
        return currentAppData.getImageInfos().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageview = new ImageView(activity);
        imageview.setImageBitmap(currentAppData.getImageInfos().get(position).getMediumBitmap());
        container.addView(imageview);
        return imageview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
