/*
 * Shows a swipeable pager of images that opens at the index stored in the shared ICurrentAppData.
 * RoboGuice injects the app data and the ViewPager field, and the pager is only bound once
 * setContentView has run, so the layout must be set before viewPager is used.
 */
package com.example.flicker.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.example.flicker.adapters.MediumViewAdapter;
import com.example.flicker.interfaces.ICurrentAppData;
import com.pellatro.jeevanreddy.R;

import javax.inject.Inject;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class MediumViewActivity extends RoboActivity {



    @Inject
    ICurrentAppData currentAppData;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medium_view);

        MediumViewAdapter adapter = new MediumViewAdapter(this);

        viewPager.setAdapter(adapter);

        // Opens on the image that was last tapped, because the grid's click listener stores that
        // index before it starts this activity.
        viewPager.setCurrentItem(currentAppData.getCurrentPosition());
    }

    @InjectView(R.id.pager)
    private ViewPager viewPager;
}
