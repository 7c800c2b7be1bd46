/*
 * Robolectric tests that walk the voter list screens over three voters stored before each test:
 * ids 1 and 2 in Alur part 3, id 3 in Bela part 4. The ContactListview menu starts ListTitle with
 * a pos extra, or ListDetails directly for its tenth choice. A ListTitle row starts ListDetails
 * with pos and an adate value, and a ListDetails row starts SingleuserDetails. The helper texts
 * turns every adapter row into one "|"-joined string, open builds the activity an intent names,
 * and tap clicks a row and returns the intent it started.
 */
package com.pellatro.jeevanreddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ContactListview, ListTitle and ListDetails over voters stored with addGSEvents. */
@RunWith(RobolectricTestRunner.class)
public class VoterListTest {

	@Before
	public void storeVoters() throws Exception {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		// The fifth argument decides the reported list, and the seventeenth is the party code the
		// detail rows show: voter 1 has "0" and "1", voter 2 "2" and "5", voter 3 "1" and "2".
		db.addGSEvents(new GSEvents("1", "Rao", "Kiran", "11", "0", "F1", "Alur", "3", "34", "M",
				"VC1", "0", "D1", "Main St", "School", "900", "1", "no", "t1"));
		db.addGSEvents(new GSEvents("2", "Rao", "Sita", "12", "2", "F1", "Alur", "3", "31", "F",
				"VC2", "1", "D1", "Main St", "School", "", "5", "no", "t2"));
		db.addGSEvents(new GSEvents("3", "Reddy", "Ravi", "13", "1", "F2", "Bela", "4", "50", "M",
				"VC3", "1", "D2", "Hill Rd", "Hall", "", "2", "yes", "t3"));
	}

	/**
	 * Each row is built fresh by getView with no recycled view, and every id given must be a
	 * TextView in it or the cast fails; a list with no adapter or with zero rows gives an empty
	 * list.
	 */
	static List<String> texts(ListView list, int... ids) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			StringBuilder text = new StringBuilder();
			for (int id : ids) {
				// The "|" is judged by length so far, so an empty first text makes the second
				// piece follow with no separator.
				text.append(text.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
			}
			rows.add(text.toString());
		}
		return rows;
	}

	/** Opens the activity that an intent names, as the app would on startActivity. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		// An intent with no component makes getComponent return null and this line throw; a named
		// class that is not an Activity makes asSubclass throw ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent tap(Activity activity, int position) {
		ListView list = activity.findViewById(android.R.id.list);
		View row = list.getAdapter().getView(position, null, list);
		// a row with its own click listener takes the touch before the list does
		if (row.hasOnClickListeners()) {
			row.performClick();
		} else {
			list.performItemClick(row, position, position);
		}
		// Robolectric removes the intent it returns, so each started intent is read once and a
		// later call sees the next one, or null.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void listByVillageShowsEachVillageThenItsVoters() throws Exception {
		ContactListview menu = Robolectric.buildActivity(ContactListview.class).setup().get();
		ListView choices = menu.findViewById(R.id.listView1);
		// Position 0 is "List By Village"; the view passed is null, so this works only while the
		// menu's handler ignores its view argument.
		choices.performItemClick(null, 0, 0);

		Activity titles = open(shadowOf(menu).getNextStartedActivity());
		assertEquals(Arrays.asList("Alur|Total -: 2", "Bela|Total -: 1"),
				texts((ListView) titles.findViewById(android.R.id.list), R.id.item_names, R.id.value_totla));

		Activity details = open(tap(titles, 1));
		assertEquals(Arrays.asList("3|Reddy Ravi"),
				texts((ListView) details.findViewById(android.R.id.list), R.id.sid, R.id.name));
	}

	@Test
	public void menuOffersTenChoicesEachWithItsPos() throws Exception {
		ContactListview menu = Robolectric.buildActivity(ContactListview.class).setup().get();
		ListView choices = menu.findViewById(R.id.listView1);

		assertEquals(10, choices.getAdapter().getCount());
		assertEquals("List By Village", choices.getAdapter().getItem(0));
		assertEquals("List Of Voted Voters", choices.getAdapter().getItem(8));
		// Choices 0 to 8 each start ListTitle with pos one above their position, so pos runs from
		// 1 to 9.
		for (int position = 0; position < 9; position++) {
			choices.performItemClick(null, position, position);
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(ListTitle.class.getName(), started.getComponent().getClassName());
			assertEquals(position + 1, started.getIntExtra("pos", 0));
		}
		// the tenth goes straight to the voters whose rpting is 1 or 2 (stored "2" counts as "1")
		assertEquals("List Of Reported Voters", choices.getAdapter().getItem(9));
		choices.performItemClick(null, 9, 9);
		Intent reported = shadowOf(menu).getNextStartedActivity();
		assertEquals(ListDetails.class.getName(), reported.getComponent().getClassName());
		// The reported choice carries pos 12 and adate "1", not pos 10.
		assertEquals(12, reported.getIntExtra("pos", 0));
		assertEquals("1", reported.getStringExtra("adate"));
		assertEquals(Arrays.asList("2", "3"),
				texts((ListView) open(reported).findViewById(android.R.id.list), R.id.sid));
	}

	@Test
	public void partTitlesShowVillageAndPartAndHandOnThePart() throws Exception {
		Activity titles = open(new Intent(RuntimeEnvironment.getApplication(), ListTitle.class).putExtra("pos", 2));

		assertEquals(Arrays.asList("Alur 3|3|Total -: 2", "Bela 4|4|Total -: 1"),
				texts((ListView) titles.findViewById(android.R.id.list), R.id.item_names, R.id.total, R.id.value_totla));
		Intent started = tap(titles, 0);
		assertEquals(ListDetails.class.getName(), started.getComponent().getClassName());
		// Alur's row passes its part "3" as adate and keeps pos 2, so ListDetails filters on the
		// column the titles were grouped by; both Alur voters are in part 3.
		assertEquals("3", started.getStringExtra("adate"));
		assertEquals(2, started.getIntExtra("pos", 0));
		assertEquals(Arrays.asList("1|3 3", "2|3 3"),
				texts((ListView) open(started).findViewById(android.R.id.list), R.id.sid, R.id.vill));
	}

	/** The colour filter on a button's background, which the default button keeps in its first layer. */
	static ColorFilter tint(Button button) {
		// The cast fails if the background is not a LayerDrawable; an untinted button gives null.
		return ((LayerDrawable) button.getBackground()).getDrawable(0).getColorFilter();
	}

	static Intent details(String adate, int pos) {
		// adate is the value to match and pos picks the column, as the menu and title screens send
		// them; pos 1 with "Alur" lists Alur's voters.
		return new Intent(RuntimeEnvironment.getApplication(), ListDetails.class).putExtra("adate", adate).putExtra("pos", pos);
	}

	@Test
	public void detailRowsShowTheVoterTintByPartyAndOpenTheVoterPage() throws Exception {
		Activity details = open(details("Alur", 1));
		ListView list = details.findViewById(android.R.id.list);

		assertEquals(Arrays.asList("1|Rao Kiran|Alur 3|0|1| :  11", "2|Rao Sita|Alur 3|1|5| :  12"),
				texts(list, R.id.sid, R.id.name, R.id.vill, R.id.vs, R.id.cparty, R.id.srlno));
		// Voter 1's party code 1 gets green in multiply mode, the tint the party popup in
		// VoterPageTest gives code 1, while voter 2's code 5 gets no filter.
		assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY),
				tint((Button) list.getAdapter().getView(0, null, list).findViewById(R.id.button1)));
		assertNull(tint((Button) list.getAdapter().getView(1, null, list).findViewById(R.id.button1)));

		Intent started = tap(details, 1);
		assertEquals(SingleuserDetails.class.getName(), started.getComponent().getClassName());
		// The voter id travels as title, and msg is "1" when the page is opened from a row.
		assertEquals("2", started.getStringExtra("title"));
		assertEquals("1", started.getStringExtra("msg"));
	}

	@Test
	public void unmatchedValueOrMissingPosListsNothing() throws Exception {
		assertEquals(Arrays.asList(),
				texts((ListView) open(details("Nowhere", 1)).findViewById(android.R.id.list), R.id.sid));
		// a ListTitle started without pos groups by no column
		assertEquals(Arrays.asList(), texts((ListView) open(new Intent(RuntimeEnvironment.getApplication(),
				ListTitle.class)).findViewById(android.R.id.list), R.id.item_names));
	}
}
