package com.pellatro.jeevanreddy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * LeaderPartyDetail's English tab: the leader's and the party's details.
 */
public class LPD_english extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView page = new TextView(this);
		page.setText(page());
		ScrollView scroll = new ScrollView(this);
		scroll.addView(page);
		setContentView(scroll);
	}

	/** The string resource that holds this tab's page. */
	int page() {
		return R.string.lpd_english;
	}
}
