/*
 * Builds a two-tab screen from the knowyourleader layout; each tab runs its own activity,
 * LPD_english under an "English" label and LPD_hindi under the hindi drawable alone.
 */
package com.pellatro.jeevanreddy;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class LeaderPartyDetail extends TabActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.knowyourleader);
 
		TabHost tabHost = getTabHost();
 
		// English tab
		TabHost.TabSpec englishspec = tabHost.newTabSpec("English");
		englishspec.setIndicator("English");
		Intent englishIntent = new Intent(this, LPD_english.class);
		englishspec.setContent(englishIntent);
 
		// Hindi tab, shown with an icon only
		TabHost.TabSpec hindispec = tabHost.newTabSpec("");
		hindispec.setIndicator("", getResources().getDrawable(R.drawable.hindi));
		Intent hindiIntent = new Intent(this, LPD_hindi.class);
		hindispec.setContent(hindiIntent);
 
		// Tabs appear in the order they are added, so English comes first and is the tab selected
		// when the screen opens.
		tabHost.addTab(englishspec);
 
		tabHost.addTab(hindispec);
	}
}
