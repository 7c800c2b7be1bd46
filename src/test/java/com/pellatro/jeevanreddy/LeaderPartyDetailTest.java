/*
 * Builds LeaderPartyDetail and checks its two tabs' tags, label, icon and target activities, then
 * opens each target to compare its page text with the string resource it shows.
 */
package com.pellatro.jeevanreddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class LeaderPartyDetailTest {

	/** Robolectric starts no tab content, so each tab's activity is opened from its spec's intent. */
	static String page(Intent content) throws ClassNotFoundException {
		// The content root holds the ScrollView that LPD_english.onCreate sets, and its first
		// child is the page TextView; LPD_hindi inherits that layout.
		ViewGroup root = VoterListTest.open(content).findViewById(android.R.id.content);
		return ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getText().toString();
	}

	@Test
	public void englishTabFirstThenHindiTabWithItsIcon() throws Exception {
		LeaderPartyDetail activity = Robolectric.buildActivity(LeaderPartyDetail.class).setup().get();
		TabHost tabs = activity.getTabHost();
		ShadowTabHost shadow = shadowOf(tabs);

		assertEquals(0, tabs.getCurrentTab());
		assertEquals("English", tabs.getCurrentTabTag());
		assertEquals("English", shadowOf(shadow.getSpecByTag("English")).getIndicatorLabel());
		Intent english = shadowOf(shadow.getSpecByTag("English")).getContentAsIntent();
		assertEquals(LPD_english.class.getName(), english.getComponent().getClassName());

		// The Hindi tab has an empty tag and shows an icon; the test checks that an icon is
		// present but not which one.
		assertNotNull(shadowOf(shadow.getSpecByTag("")).getIndicatorIcon());
		Intent hindi = shadowOf(shadow.getSpecByTag("")).getContentAsIntent();
		assertEquals(LPD_hindi.class.getName(), hindi.getComponent().getClassName());
		// Index 1 selects that empty-tagged tab, confirming that it is the second one.
		tabs.setCurrentTab(1);
		assertEquals("", tabs.getCurrentTabTag());

		assertEquals(activity.getString(R.string.lpd_english), page(english));
		assertEquals(activity.getString(R.string.lpd_hindi), page(hindi));
	}
}
