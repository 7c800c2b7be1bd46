package com.pellatro.jeevanreddy;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Hosts two tabs, each running its own activity. Tabs show in the order they are added, so English
 * is first and selected by default.
 */
public class LeaderPartyDetail extends TabActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.knowyourleader);
 
		TabHost tabHost = getTabHost();
 
		// English tab
		TabHost.TabSpec photospec = tabHost.newTabSpec("English");
		photospec.setIndicator("English");
		Intent photosIntent = new Intent(this, LPD_english.class);
		photospec.setContent(photosIntent);
 
		// Hindi tab, shown with an icon only
		TabHost.TabSpec songspec = tabHost.newTabSpec("");
		songspec.setIndicator("", getResources().getDrawable(R.drawable.hindi));
		Intent songsIntent = new Intent(this, LPD_hindi.class);
		songspec.setContent(songsIntent);
 
		tabHost.addTab(photospec);
 
		tabHost.addTab(songspec);
	}
}
