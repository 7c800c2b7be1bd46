/*
 * Robolectric tests of SingleuserDetails, the page for one voter, opened by id the way ListDetails
 * opens it. Three voters are stored before each test, and db is kept so a test can read back what
 * the page saved: the seen mark on opening, the vote toggle, a phone from a picked contact or from
 * the phone popup, the party code, and the dead radio saved on back. Other tests check the intents
 * that the field, call and message buttons start, with the Contacts provider answering the contact
 * lookup. Helpers open the page, read a view's text, click a view and return the started intent,
 * or click and return the latest popup.
 */
package com.pellatro.jeevanreddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** SingleuserDetails opened as ListDetails opens it, on voters stored with addGSEvents. */
@RunWith(RobolectricTestRunner.class)
public class VoterPageTest {

	private DatabaseHandler db;

	@Before
	public void storeVoters() {
		db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		// Here voter 1's fifth field is "0" and voter 2's is "2", which the opening test reads
		// back through getRpting.
		db.addGSEvents(new GSEvents("1", "Rao", "Kiran", "11", "0", "F1", "Alur", "3", "34", "M",
				"VC1", "0", "D1", "Main St", "School", "900", "", "no", "t1"));
		db.addGSEvents(new GSEvents("2", "Rao", "Sita", "12", "2", "F1", "Alur", "3", "31", "F",
				"VC2", "1", "D1", "Main St", "School", "", "3", "yes", "t2"));
		db.addGSEvents(new GSEvents("3", "Reddy", "Ravi", "13", "1", "F2", "Bela", "4", "50", "M",
				"VC3", "1", "D2", "Hill Rd", "Hall", "", "2", "no", "t3"));
	}

	static SingleuserDetails open(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleuserDetails.class)
				.putExtra("title", id).putExtra("msg", "0");
		// setup runs create through resume, so the page has read the voter and saved its seen mark
		// before open returns.
		return Robolectric.buildActivity(SingleuserDetails.class, intent).setup().get();
	}

	static String text(Activity page, int id) {
		// Works for buttons too, since Button extends TextView.
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	static Intent click(Activity page, int id) {
		page.findViewById(id).performClick();
		return shadowOf(page).getNextStartedActivity();
	}

	static PopupWindow popup(Activity page, int button) {
		page.findViewById(button).performClick();
		// Robolectric records popups for the whole application, so if the click showed none, this
		// returns an earlier popup or null.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void openingShowsTheVoterAndMarksItSeen() {
		SingleuserDetails page = open("1");

		assertEquals("Rao Kiran", text(page, R.id.textView2));
		assertEquals("Alur 3", text(page, R.id.textView6));
		assertEquals("34 M", text(page, R.id.textView8));
		assertEquals("D1 Main St", text(page, R.id.textView12));
		assertEquals("900", text(page, R.id.textView16));
		assertEquals("Vote Now", text(page, R.id.button11));
		assertTrue(((RadioButton) page.findViewById(R.id.radiono)).isChecked());
		// Only the fifth field differs from what was stored, "0" having become "1", compared field
		// by field as DatabaseTest.fields lists them.
		GSEvents seen = new GSEvents("1", "Rao", "Kiran", "11", "1", "F1", "Alur", "3", "34", "M",
				"VC1", "0", "D1", "Main St", "School", "900", "", "no", "t1");
		assertEquals(DatabaseTest.fields(seen), DatabaseTest.fields(db.getGSEvents(1)));

		open("2");
		// Voter 2 stored "2", and opening keeps it rather than setting "1".
		assertEquals("2", db.getGSEvents(2).getRpting());
	}

	@Test
	public void voteButtonSwapsVoteStatusAndMarksReported() {
		SingleuserDetails page = open("1");

		page.findViewById(R.id.button11).performClick();
		assertEquals("Voted", text(page, R.id.button11));
		// The first click sets votestatus "1" and the fifth field "2"; reopening shows "Voted", so
		// the label comes from the stored status.
		assertEquals(Arrays.asList("1", "2"), Arrays.asList(db.getGSEvents(1).getVotestatus(), db.getGSEvents(1).getRpting()));
		assertEquals("Voted", text(open("1"), R.id.button11));

		page.findViewById(R.id.button11).performClick();
		assertEquals("Vote Now", text(page, R.id.button11));
		// The second click only returns votestatus to "0"; the fifth field is not checked after
		// it.
		assertEquals("0", db.getGSEvents(1).getVotestatus());
	}

	/** The phone's contacts: contact 7 has the number 98765, contact 8 has none. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Contact lookups come as .../contacts/{id} and give one row whose HAS_PHONE_NUMBER is
			// "1" only for id 7; any other uri is taken as the phone query.
			if (uri.getPathSegments().get(0).equals("contacts")) {
				MatrixCursor contact = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
						ContactsContract.Contacts.HAS_PHONE_NUMBER});
				String id = uri.getLastPathSegment();
				contact.addRow(new Object[] {id, id.equals("7") ? "1" : "0"});
				return contact;
			}
			MatrixCursor phones = new MatrixCursor(new String[] {Phone.NUMBER});
			// The phone query must pass this exact selection string, spaces included, to get
			// 98765; a null selection throws here.
			if (selection.equals(Phone.CONTACT_ID + " = 7")) {
				phones.addRow(new Object[] {"98765"});
			}
			return phones;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void contactButtonSavesThePickedContactsNumber() {
		// Registers Contacts under the contacts authority, so the page's contact and phone queries
		// reach it.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		SingleuserDetails page = open("1");
		Intent pick = click(page, R.id.button12);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

		// A cancelled pick with no data saves nothing, and the phone stays "900".
		shadowOf(page).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("900", db.getGSEvents(1).getPhoneno());

		Uri contacts = ContactsContract.Contacts.CONTENT_URI;
		shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(contacts, "8")));
		// Contact 8 has no number, so the page shows a toast and keeps the old phone.
		assertEquals("NO Number", ShadowToast.getTextOfLatestToast());
		assertEquals("900", db.getGSEvents(1).getPhoneno());

		shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(contacts, "7")));
		assertEquals("98765", text(page, R.id.textView16));
		assertEquals("98765", db.getGSEvents(1).getPhoneno());
	}

	@Test
	public void phonePopupSavesOnOkAndNothingOnCancel() {
		SingleuserDetails page = open("1");

		PopupWindow popup = popup(page, R.id.button13);
		((EditText) popup.getContentView().findViewById(R.id.editText1)).setText("777");
		// In this popup, button2 saves and button1 cancels; both close the popup.
		popup.getContentView().findViewById(R.id.button2).performClick();
		assertFalse(popup.isShowing());
		assertEquals("777", text(page, R.id.textView16));
		assertEquals("777", db.getGSEvents(1).getPhoneno());

		popup = popup(page, R.id.button13);
		((EditText) popup.getContentView().findViewById(R.id.editText1)).setText("111");
		popup.getContentView().findViewById(R.id.button1).performClick();
		assertFalse(popup.isShowing());
		assertEquals("777", db.getGSEvents(1).getPhoneno());
	}

	@Test
	public void partyChoicesSaveTheirCodeLabelAndTint() {
		SingleuserDetails page = open("1");
		// In the party popup these ids are the four choices in code order, while button1 and
		// button2 also name the phone popup's cancel and OK buttons.
		int[] choices = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
		String[] labels = {"our", "opposite", "other", "unpredicatable"};
		int[] colours = {Color.GREEN, Color.RED, Color.WHITE, Color.YELLOW};

		for (int code = 1; code <= 4; code++) {
			// A fresh popup is opened each round; code 2, for example, must store "2", show
			// "opposite" and tint the button red in multiply mode.
			popup(page, R.id.button14).getContentView().findViewById(choices[code - 1]).performClick();
			assertEquals(String.valueOf(code), db.getGSEvents(1).getCparty());
			assertEquals(labels[code - 1], text(page, R.id.button14));
			assertEquals(new PorterDuffColorFilter(colours[code - 1], PorterDuff.Mode.MULTIPLY),
					VoterListTest.tint((Button) page.findViewById(R.id.button14)));
		}
		// Saving the party code leaves the phone as stored.
		assertEquals("900", db.getGSEvents(1).getPhoneno());
		assertEquals("unpredicatable", text(open("1"), R.id.button14));
	}

	@Test
	public void backSavesTheCheckedDeadRadioAndCloses() {
		SingleuserDetails page = open("1");

		((RadioButton) page.findViewById(R.id.radioyes)).setChecked(true);
		// The checked radio is saved as "yes" in the dead field before the page finishes, and
		// reopening checks radioyes from it.
		page.onBackPressed();
		assertTrue(page.isFinishing());
		assertEquals("yes", db.getGSEvents(1).getDead());
		assertTrue(((RadioButton) open("1").findViewById(R.id.radioyes)).isChecked());
	}

	@Test
	public void fieldButtonsListTheVotersWhoShareTheField() throws Exception {
		SingleuserDetails page = open("1");
		int[] buttons = {R.id.button15, R.id.button16, R.id.button17, R.id.button18};
		// Each button sends ListDetails its column as pos and voter 1's own value of that field as
		// adate; voters 1 and 2 share all four values and voter 3 none, so each list holds 1 and
		// 2.
		int[] positions = {10, 11, 3, 5};
		String[] values = {"F1", "D1", "Main St", "School"};

		for (int b = 0; b < buttons.length; b++) {
			Intent started = click(page, buttons[b]);
			assertEquals(ListDetails.class.getName(), started.getComponent().getClassName());
			assertEquals(positions[b], started.getIntExtra("pos", 0));
			assertEquals(values[b], started.getStringExtra("adate"));
			Activity list = VoterListTest.open(started);
			assertEquals(Arrays.asList("1", "2"),
					VoterListTest.texts((ListView) list.findViewById(android.R.id.list), R.id.sid));
		}
	}

	@Test
	public void callAndMessageFromButtonsAndMenu() {
		SingleuserDetails page = open("1");
		RoboMenu menu = new RoboMenu(page);
		// Calling onCreateOptionsMenu on a RoboMenu checks that both items are inflated; the same
		// ids also name views on the page, which click finds.
		page.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.notify_call));
		assertNotNull(menu.findItem(R.id.notify_message));

		Intent call = click(page, R.id.notify_call);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:900"), call.getData());
		shadowOf(page).clickMenuItem(R.id.notify_call);
		// Intents are compared through toUri(0) because Intent does not override equals; the menu
		// item must start the same call as the button.
		assertEquals(call.toUri(0), shadowOf(page).getNextStartedActivity().toUri(0));

		Intent message = click(page, R.id.notify_message);
		assertEquals(Intent.ACTION_VIEW, message.getAction());
		assertEquals("vnd.android-dir/mms-sms", message.getType());
		assertEquals("900", message.getStringExtra("address"));
		// The body is built from the voter's name, village and part, and voting center, with fixed
		// text around them.
		assertEquals("Lokasbha 2014, final \n Hello,\nRao Kiran\n Part :Alur 3 Voting Center -: School\n\n From:\nVotewise Outreach",
				message.getStringExtra("sms_body"));
		shadowOf(page).clickMenuItem(R.id.notify_message);
		assertEquals(message.toUri(0), shadowOf(page).getNextStartedActivity().toUri(0));
	}
}
