/*
 * Turns each HashMap in the list built by ListDetails into a listdetails_item row, filling six
 * text views from the ListDetails key constants and tinting a button by the party code. Clicking a
 * row starts SingleuserDetails with that row's id and vote status.
 */
package com.pellatro.jeevanreddy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {

	// Declare Variables
	Context context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;
	/**
	 * Holds the map of the last row bound or clicked; every getView and click share it, so it is
	 * reassigned before each use.
	 */
	HashMap<String, String> resultp = new HashMap<String, String>();

	public ListViewAdapter(Context context,
			ArrayList<HashMap<String, String>> arraylist) {
		this.context = context;
		// Keeps the caller's list object; getCount and getView read it directly.
		data = arraylist;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Declare Variables
		TextView sid;
		TextView name;
		TextView vill;
		TextView vs;
		TextView cparty;
		
		TextView srlno;

		
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on each call, so the button starts from the layout's own
		// background before any tint below.
		View itemView = inflater.inflate(R.layout.listdetails_item, parent, false);
		
		

	
		// Get the position
		resultp = data.get(position);

		// Locate the TextViews in listdetails_item.xml

		sid = (TextView) itemView.findViewById(R.id.sid);
		name = (TextView) itemView.findViewById(R.id.name);
		vill = (TextView) itemView.findViewById(R.id.vill);
		vs = (TextView) itemView.findViewById(R.id.vs);
		cparty = (TextView) itemView.findViewById(R.id.cparty);
		srlno = (TextView) itemView.findViewById(R.id.srlno);
		
		final Button leftButton = (Button) itemView.findViewById(R.id.button1);
		
		

		// Capture position and set results to the TextViews
		sid.setText(resultp.get(ListDetails.TAG_AID));
		name.setText(resultp.get(ListDetails.TAG_ANAME));
		vill.setText(resultp.get(ListDetails.TAG_AVILLAGE));
		vs.setText(resultp.get(ListDetails.TAG_AVOTESTATUS));
		cparty.setText(resultp.get(ListDetails.TAG_CPARTYY));
		// The serial number is shown after a " :  " prefix, so "42" shows as " :  42".
		srlno.setText(" :  " + resultp.get(ListDetails.TAG_SRLNNO));
		
		// The code is read back from the cparty view; codes other than "1" to "4", or an empty
		// one, leave the button untinted.
		String bt = cparty.getText().toString();
		
		// tint the button by party code
		if(bt.equals("1"))
	     {
	      // MULTIPLY blends the color with the existing background instead of replacing it.
	      leftButton.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
	     }
		else if(bt.equals("2"))
	     {
	     leftButton.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
	     }
		else if(bt.equals("3"))
	     {
	     leftButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
	     }
		else if(bt.equals("4"))
	     {
	     leftButton.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY);
	     }
		
		
		// Listen for ListView Item Click
		itemView.setOnClickListener(new View.OnClickListener() {

			// Re-reads the row by its own captured position, since resultp may by now hold
			// whichever row was bound last.
			@Override
			public void onClick(View arg0) {
				// Get the position
				resultp = data.get(position);

				Intent intent = new Intent(context, SingleuserDetails.class);
				// title carries the row id and msg the vote status.
				intent.putExtra("title",resultp.get(ListDetails.TAG_AID));
				intent.putExtra("msg",resultp.get(ListDetails.TAG_AVOTESTATUS));
			
				

				// Start SingleuserDetails
				context.startActivity(intent);

			}
			

			

		});
		

		return itemView;
	}

}
