/*
 * Shows a fixed menu of ten voter-list choices and opens the matching screen when one is tapped.
 * The first nine rows start ListTitle with an int extra "pos" one higher than the tapped row. The
 * last row starts ListDetails with "pos" 12 and a string extra under TAG_SDATE. The switch keys on
 * row position, not on the label, so the order of items in li must stay in step with its cases.
 */
package com.pellatro.jeevanreddy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ContactListview extends Activity{
	private static final String TAG_SDATE = "adate";	
	/**
	 * Shared by every tap; each case replaces it with a fresh Intent before starting the activity.
	 */
	Intent intent;
	List<String> li;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.contactlistview);
		// Row order here is what the click switch reads, so inserting an item shifts the meaning
		// of every later case.
		li = new ArrayList<String>();
		li.add("List By Village");
		li.add("List By Part Numbers");
		li.add("List By Addresses");
		li.add("List By Surnames");
		li.add("List By Voting Centre");
		li.add("List By Colors");
		li.add("List By Dead Voters");
		li.add("List Of Voters Having Phone Numbers");
		li.add("List Of Voted Voters");
		li.add("List Of Reported Voters");
		
		ListView listview = (ListView) findViewById(R.id.listView1);
		listview.setAdapter(new ArrayAdapter<String>(getBaseContext(),
				R.layout.contactlist_item, li));

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Example: tapping "List By Surnames" (row 3) sends pos 4 to ListTitle. A position
				// outside 0 to 9 matches no case, so nothing is started.
				switch (position) {
				case 0:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 1 );
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 2 );
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 3 );
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 4 );
					startActivity(intent);
					break;
				case 4:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 5 );
					startActivity(intent);
					break;
				case 5:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 6 );
					startActivity(intent);
					break;
				case 6:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 7 );
					startActivity(intent);
					break;
				case 7:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 8 );
					startActivity(intent);
					break;
				case 8:
					intent = new Intent(getApplicationContext(),ListTitle.class);
					intent.putExtra("pos", 9 );
					startActivity(intent);
					break;
				case 9:
					// The last row leaves the position-plus-one pattern: it goes to ListDetails
					// with pos 12, rather than to ListTitle with 10.
					intent = new Intent(getApplicationContext(),ListDetails.class);
					intent.putExtra(TAG_SDATE, "1");
					intent.putExtra("pos", 12);
					startActivity(intent);
					break;
				}
			}

		});

	}
}
