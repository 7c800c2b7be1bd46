/*
 * Shows and edits one contact_list row in an Android activity. onCreate wires every button, then
 * displayData loads the row whose id arrived in the "title" extra into a set of TextViews, and
 * from then on those views serve as the working copy of the record. Each edit writes its new value
 * into a view, rebuilds a full GSEvents from all the views and passes it to the handler's
 * updateGSEvents. The edits are the vote toggle, a picked contact number, a typed number, the
 * party choice and the radio choice read on back. Button tints and labels are set from the same
 * views at startup and again after each change. Other buttons dial, open the messaging app, or
 * open ListDetails with one field.
 */
package com.pellatro.jeevanreddy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class SingleuserDetails extends Activity {
	 RadioGroup radiodGroup;
	    RadioButton radiodButton;
	    /**
	     * rpt is the rpting value sent with every save. It becomes "2" whenever the shown rpting
	     * is "1" or "2"; for any other text it keeps its earlier value, which is null until one of
	     * those branches has run.
	     */
	    String rpt,aname,apart,acparty,aage,agender,
		aaddress,avillage,avotingcenter,aphoneno,avotercard,adead,avotestatus,aaid,atimestamp;
		/**
		 * voteState is the votestatus sent by button1's save. It is set only when the shown status
		 * is "0" or "1".
		 */
		String voteState,asname;  

	/**
	 * Extra keys for the ListDetails intents: TAG_SID carries the row id and TAG_SDATE carries the
	 * chosen field's text.
	 */
	private static final String TAG_SID = "aid";
	private static final String TAG_SDATE = "adate";
	private static final String TAG_AID = "aaid";
	ArrayList<HashMap<String, String>> schedule_list;
	/**
	 * Opened from db in displayData and used only for the single select there.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Created near the end of onCreate. Every save goes through its updateGSEvents.
	 */
	public DatabaseHandler db;
	 private ArrayList<String> id = new ArrayList<String>();
	    private ArrayList<String> surname = new ArrayList<String>();
	    private ArrayList<String> name = new ArrayList<String>();
	    private ArrayList<String> srlno = new ArrayList<String>();
	    private ArrayList<String> rpting = new ArrayList<String>();
	    private ArrayList<String> family = new ArrayList<String>();
	    private ArrayList<String> village = new ArrayList<String>();
	    private ArrayList<String> part = new ArrayList<String>();
	    private ArrayList<String> age = new ArrayList<String>();
	    private ArrayList<String> gender = new ArrayList<String>();
	    private ArrayList<String> votercard = new ArrayList<String>();
	    private ArrayList<String> votestatus = new ArrayList<String>();
	    private ArrayList<String> doorno = new ArrayList<String>();
	    private ArrayList<String> address = new ArrayList<String>();
	    private ArrayList<String> votingcenter = new ArrayList<String>();
	    private ArrayList<String> phoneno = new ArrayList<String>();
	    private ArrayList<String> cparty = new ArrayList<String>();
	    private ArrayList<String> dead = new ArrayList<String>();
	    private ArrayList<String> timestamp = new ArrayList<String>();
	Button button1,button2,button3,button4,button5,button6,button7,button8;
	/**
	 * Column each view holds: 9 id, 10 surname, 20 name, 2 srlno, 21 rpting, 22 family, 12
	 * village, 13 part, 14 age, 15 gender, 5 votercard, 16 votestatus, 23 doorno, 24 address, 7
	 * votingcenter, 8 phoneno, 17 cparty, 18 dead, 19 timestamp. Views 1, 3, 4 and 6 show pairs of
	 * these joined by a space.
	 */
	TextView textview1,textview2,textview3,textview4,textview5,textview6,
	textview7,textview8,textview9,textview10,textview12,textview13,textview14,
	textview15,textview16,textview17,textview18,textview19,textview20,textview21,textview22,textview23,textview24;
	/**
	 * Request code passed to startActivityForResult by button2 and matched in onActivityResult.
	 */
	protected static final int PICK_CONTACT = 0;
	EditText addresss;
	ImageButton call,message;
	/**
	 * Shared by both popups, so the ok, cancel and party listeners always dismiss whichever popup
	 * was opened last.
	 */
	private PopupWindow pwindo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.singleuserdetails);
		textview1 = (TextView)findViewById(R.id.textView2);
		textview2 = (TextView)findViewById(R.id.textView4);
		textview3 = (TextView)findViewById(R.id.textView6);
		textview4 = (TextView)findViewById(R.id.textView8);
		textview5 = (TextView)findViewById(R.id.textView10);
		textview6 = (TextView)findViewById(R.id.textView12);
		textview7 = (TextView)findViewById(R.id.textView14);
		textview8 = (TextView)findViewById(R.id.textView16);
		textview9 = (TextView)findViewById(R.id.textView18);
		textview10 = (TextView)findViewById(R.id.textView19);
		textview12 = (TextView)findViewById(R.id.textView21);
		textview13 = (TextView)findViewById(R.id.textView22);
		textview14 = (TextView)findViewById(R.id.textView23);
		textview15 = (TextView)findViewById(R.id.textView24);
		textview16 = (TextView)findViewById(R.id.textView25);
		textview17 = (TextView)findViewById(R.id.textView26);
		textview18 = (TextView)findViewById(R.id.textView27);
		textview19 = (TextView)findViewById(R.id.textView28);
		textview20 = (TextView)findViewById(R.id.textView29);
		textview21 = (TextView)findViewById(R.id.textView30);
		textview22 = (TextView)findViewById(R.id.textView31);
		textview23 = (TextView)findViewById(R.id.textView32);
		textview24 = (TextView)findViewById(R.id.textView33);
		button1 = (Button) findViewById(R.id.button11);
		button2 = (Button) findViewById(R.id.button12);
		button3 = (Button) findViewById(R.id.button13);
		button4 = (Button) findViewById(R.id.button14);
		button5 = (Button) findViewById(R.id.button15);
		button6 = (Button) findViewById(R.id.button16);
		button7 = (Button) findViewById(R.id.button17);
		button8 = (Button) findViewById(R.id.button18);
		call = (ImageButton) findViewById(R.id.notify_call);
		message = (ImageButton) findViewById(R.id.notify_message);
		call.setOnClickListener(new View.OnClickListener() {
			   public void onClick(View v) {
				 
				   try {
	                    // ACTION_CALL places the call at once, with no dialer confirmation, and
	                    // needs the CALL_PHONE permission. Any exception, including a refused
	                    // permission, is dropped, so the tap then does nothing.
	                    Intent intent = new Intent(Intent.ACTION_CALL);
	                    intent.setData(Uri.parse("tel:"+textview8.getText().toString()));
	                    startActivity(intent);
	                } catch (Exception e) {
	                }
			       
			   }
			  });
		
    	message.setOnClickListener(new View.OnClickListener() {
			   public void onClick(View v) {
				   String contact =textview8.getText().toString();
					String surname =textview10.getText().toString();
					String name =textview20.getText().toString();
					String village =textview12.getText().toString();
					String part =textview13.getText().toString();
					String vcenter =textview7.getText().toString();
					// For surname "A", name "B", village "V", part "7" and centre "C", the body
					// holds "A B", then " Part :V 7 Voting Center -: C" between the fixed header
					// and footer lines.
					String lsgc="Lokasbha 2014, final \n Hello,\n"+surname+" "+name+"\n Part :"+village+" "+part+" Voting Center -: "+vcenter+"\n\n From:\nVotewise Outreach";
	            try {
	            	
	 			    Intent i = new Intent(Intent.ACTION_VIEW); 

	 			    i.putExtra("address", contact); 

	 			    i.putExtra("sms_body", lsgc); 


	 			    // This MIME type with ACTION_VIEW opens the messaging app, which reads
	 			    // "address" as the recipient and "sms_body" as the prefilled text.
	 			    i.setType("vnd.android-dir/mms-sms"); 

				     startActivity(i); 

	                } catch (Exception e) {
	                }
			       
			   }
			  });
    	
    	
    	
		
		
		button1.setOnClickListener(new View.OnClickListener() {

	        public void onClick(View view) {

	        	// Every field is read before the toggle, so the save below carries the current
	        	// text of all the other views.
	        	String sid = textview9.getText().toString();
	        	String sname =textview10.getText().toString();
	        	String persons =textview20.getText().toString();
	        	String sow =textview2.getText().toString();
	        	String gs =textview21.getText().toString();
	        	String sf =textview22.getText().toString();
	        	String sp =textview12.getText().toString();
	        	String ssp =textview13.getText().toString();
	        	String sa =textview14.getText().toString();
	        	String sg =textview15.getText().toString();
	        	String svc =textview5.getText().toString();
	        	String svs =textview16.getText().toString();
	        	String sdn =textview23.getText().toString();
	        	String sad =textview24.getText().toString();
	        	String scn =textview7.getText().toString();
	        	String sph =textview8.getText().toString();
	        	String scp =textview17.getText().toString();
	        	String sd =textview18.getText().toString();
	        	String stm =textview19.getText().toString();
	        	
	        	// The toggle works on the shown status: "0" becomes "1" with a green tint and
	        	// "Voted", and "1" becomes "0" with a white tint and "Vote Now". Any other text
	        	// leaves the view and button unchanged.
	        	if(svs.equals("0")){
	        		
	        		
	        		voteState ="1";
					
					// MULTIPLY blends the colour into the existing background drawable, so the
					// button keeps its shape and only changes tint.
					button1.getBackground().setColorFilter(Color.GREEN ,PorterDuff.Mode.MULTIPLY);
					
					textview16.setText(voteState);
					button1.setText("Voted");
					
					}else if(svs.equals("1")){
						
						voteState ="0";
						
						button1.getBackground().setColorFilter(Color.WHITE ,PorterDuff.Mode.MULTIPLY);
						textview16.setText(voteState);
						button1.setText("Vote Now");
					}

					// Both branches give "2", so a row shown with rpting "1" (as set on first
					// open) is saved as "2". The view itself still shows the old value.
					if(gs.equals("1"))
			       	{
			       		rpt="2";
			       	}
			       	if(gs.equals("2"))
			       	{
			       		rpt="2";
			       	}
			       
	        	
	        	// Arguments follow the column order read in displayData. votestatus is voteState,
	        	// the toggled value, not the svs read above.
	        	db.updateGSEvents(new GSEvents(sid,sname,persons,sow,rpt,sf,sp,ssp,sa,sg,svc,voteState,sdn,sad,scn,sph,scp,sd,stm));
	        	
	        	
	        }
	        });
		
		button2.setOnClickListener(new View.OnClickListener() {

	        public void onClick(View view) {

	        	// The picked contact comes back through onActivityResult with request code
	        	// PICK_CONTACT.
	        	Intent contactPickerIntent =  new Intent(Intent.ACTION_PICK,
	                    ContactsContract.Contacts.CONTENT_URI);
	                 startActivityForResult(contactPickerIntent, PICK_CONTACT);
	       
	        }
	    });
		
		
	        
	        button3.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View arg0) {
	                // Opens the text-entry popup; its ok button stores the entered text as the
	                // phone number.
	                initiatePopupWindow();
	            }
	        });
	        
	        
	        button4.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View arg0) {
	                // Opens the four-choice party popup that sets cparty.
	                initiatecolorPopupWindow();
	            }
	        });
	        
	        button5.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View arg0) {
		        	
	            	String aid =textview9.getText().toString();
		        	String value =textview22.getText().toString();
		        	
		        	Intent intent = new Intent(getApplicationContext(),ListDetails.class);

		       	 	// Each of the four buttons sends the row id plus a different field under TAG_SDATE:
		       	 	// family here, doorno, address and votingcenter on the next three. Each also sends its
		       	 	// own pos value.
		       	 	intent.putExtra(TAG_SID, aid);
		       	 	 intent.putExtra(TAG_SDATE, value);
			         // Sent as an int extra; the value differs per button as listed above.
			         intent.putExtra("pos", 10);
			         startActivity(intent);
	            }
	        });
	        
	        button6.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View arg0) {
		        	
	            	String aid =textview9.getText().toString();
		        	String value =textview23.getText().toString();
		        	
		        	Intent intent = new Intent(getApplicationContext(),ListDetails.class);

		       	 	intent.putExtra(TAG_SID, aid);
		       	 	 intent.putExtra(TAG_SDATE, value);
			         intent.putExtra("pos", 11);
			         startActivity(intent);
	            }
	        });
	        
	        button7.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View arg0) {
		        	
	            	String aid =textview9.getText().toString();
		        	String value =textview24.getText().toString();
		        	
		        	Intent intent = new Intent(getApplicationContext(),ListDetails.class);

		       	 	intent.putExtra(TAG_SID, aid);
		       	 	 intent.putExtra(TAG_SDATE, value);
			         intent.putExtra("pos", 3);
			         startActivity(intent);
	            }
	        });
	        
	        button8.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View arg0) {
		        	
	            	String aid =textview9.getText().toString();
		        	String value =textview7.getText().toString();
		        	
		        	Intent intent = new Intent(getApplicationContext(),ListDetails.class);

		       	 	intent.putExtra(TAG_SID, aid);
		       	 	 intent.putExtra(TAG_SDATE, value);
			         intent.putExtra("pos", 5);
			         startActivity(intent);
	            }
	        });
	       
				
			// Clicks are delivered only after onCreate returns, so the listeners above always see
			// db set. displayData below needs db, so this line must stay before that call.
			db = new DatabaseHandler(this);
			
		
			// Fills every view from the row. All the checks that follow read the values it sets.
			displayData();
		
							
			String clicked= textview17.getText().toString();
	
			
	
	
	// cparty codes: "1" gives green "our", "2" red "opposite", "3" white "other", "4" yellow
	// "unpredicatable". The same pairs are applied by the party popup listeners. Other text leaves
	// button4 as laid out.
	if(clicked.equals("1"))
	{
		
		button4.getBackground().setColorFilter(Color.GREEN ,PorterDuff.Mode.MULTIPLY); 
		button4.setText("our");
		
		
	}
	else if(clicked.equals("2")){
	
		button4.getBackground().setColorFilter(Color.RED ,PorterDuff.Mode.MULTIPLY); 
		button4.setText("opposite");
		
	}
	else if(clicked.equals("3")){
		button4.getBackground().setColorFilter(Color.WHITE,PorterDuff.Mode.MULTIPLY); 
		button4.setText("other");
	
	}
	
	else if(clicked.equals("4")){
		button4.getBackground().setColorFilter(Color.YELLOW ,PorterDuff.Mode.MULTIPLY); 
		button4.setText("unpredicatable");
	
	}	
	
	// Restores button1's look from the stored status. It uses the same colours and labels as the
	// toggle, but here "0" means not yet voted.
	String vs= textview16.getText().toString();
	
	if(vs.equals("0"))
	{
		button1.getBackground().setColorFilter(Color.WHITE ,PorterDuff.Mode.MULTIPLY); 
		button1.setText("Vote Now");
		
	}
	else if(vs.equals("1"))
	{
		button1.getBackground().setColorFilter(Color.GREEN ,PorterDuff.Mode.MULTIPLY); 
		button1.setText("Voted");
		
	}

	
	
	// Only the exact text "yes" checks radioyes; any other value, including empty, checks radiono.
	// So one radio button is always checked when onBackPressed reads the group.
	String dd= textview18.getText().toString();
	if(dd.equals("yes"))
	{
		radiodGroup = (RadioGroup) findViewById(R.id.radiodead);
		 RadioButton radsd1 = (RadioButton) findViewById(R.id.radioyes);
			radsd1.setChecked(true);
		
	} else
	{
		radiodGroup = (RadioGroup) findViewById(R.id.radiodead);
		 RadioButton radsd2 = (RadioButton) findViewById(R.id.radiono);
			radsd2.setChecked(true);

		
	}
	
	
	String gs =textview21.getText().toString();
    // First open of a row whose rpting is "0" changes it to "1" on screen and saves at once. Later
    // saves turn that "1" into "2" through rpt. The trace is "0", then "1" on open, then "2" on
    // the next edit.
    if(gs.equals("0"))
    {

 		String sh = "1";
 		textview21.setText(sh);
 		String sid = textview9.getText().toString();
    	String sname =textview10.getText().toString();
    	String persons =textview20.getText().toString();
    	String sow =textview2.getText().toString();
    	String sf =textview22.getText().toString();
    	String sp =textview12.getText().toString();
    	String ssp =textview13.getText().toString();
    	String sa =textview14.getText().toString();
    	String sg =textview15.getText().toString();
    	String svc =textview5.getText().toString();
    	String sdn =textview23.getText().toString();
    	String sad =textview24.getText().toString();
    	String scn =textview7.getText().toString();
    	String sph =textview8.getText().toString();
    	String scp =textview17.getText().toString();
    	String sd =textview18.getText().toString();
    	String stm =textview19.getText().toString();

 		// Passes sh and the loaded votestatus vs directly, so this save does not depend on the rpt
 		// or voteState fields.
 		db.updateGSEvents(new GSEvents(sid,sname,persons,sow,sh,sf,sp,ssp,sa,sg,svc,vs,sdn,sad,scn,sph,scp,sd,stm));
    }
    
	
         
}

	
	/**
	 * Loads the row whose id matches the "title" extra and copies each column into its view, then
	 * builds the four combined labels from those views. If no row matches, every view keeps its
	 * layout text and onCreate's checks compare against that.
	 */
	private void displayData() {
		 Intent intent = getIntent();
		  // String.valueOf turns a missing extra into the text "null", which is then bound as the
		  // id.
		  String clicked = intent.getStringExtra("title");

		dataBase = db.getWritableDatabase();
        // The id is bound through the ? placeholder rather than joined into the SQL.
        Cursor c = dataBase.rawQuery("SELECT * FROM contact_list where id=?", new String[] { String.valueOf(clicked) });
		
		// Clean before add data
        id.clear();
        surname.clear();
        name.clear();
        srlno.clear();
        rpting.clear();
        family.clear();
        village.clear();
        part.clear();
        age.clear();
        gender.clear();
        votercard.clear();
        votestatus.clear();
        doorno.clear();
        address.clear();
        votingcenter.clear();
        phoneno.clear();
        cparty.clear();
        dead.clear();
        timestamp.clear();
		
		// If several rows share the id, the loop leaves the last row's values in the views.
		if (c.moveToFirst()) {
			do
			{
				textview9.setText(c.getString(c.getColumnIndex("id")));
        		textview10.setText(c.getString(c.getColumnIndex("surname")));
        		textview20.setText(c.getString(c.getColumnIndex("name")));
        		textview2.setText(c.getString(c.getColumnIndex("srlno")));
        		textview21.setText(c.getString(c.getColumnIndex("rpting")));
        		textview22.setText(c.getString(c.getColumnIndex("family")));
        		textview12.setText(c.getString(c.getColumnIndex("village")));  
        		textview13.setText(c.getString(c.getColumnIndex("part")));
        		textview14.setText(c.getString(c.getColumnIndex("age")));
        		textview15.setText(c.getString(c.getColumnIndex("gender")));
	    		textview5.setText(c.getString(c.getColumnIndex("votercard")));
        		textview16.setText(c.getString(c.getColumnIndex("votestatus")));
        		textview23.setText(c.getString(c.getColumnIndex("doorno")));
	     		textview24.setText(c.getString(c.getColumnIndex("address")));
		     	textview7.setText(c.getString(c.getColumnIndex("votingcenter")));
	    		textview8.setText(c.getString(c.getColumnIndex("phoneno")));
	    		textview17.setText(c.getString(c.getColumnIndex("cparty")));
	    		textview18.setText(c.getString(c.getColumnIndex("dead")));
	    		textview19.setText(c.getString(c.getColumnIndex("timestamp")));
	    		
	    		
	    		  // The joined labels are built from the views just set. For example, surname "A"
	    		  // and name "B" show as "A B", and village and part follow the same pattern.
	    		  String asname=textview10.getText().toString();
				  String anname=textview20.getText().toString();
				  String aname = asname+" "+anname;
				  textview1.setText(aname);
				  
				  
				  String avillage=textview12.getText().toString();
				  String apart=textview13.getText().toString();
				  String ad = avillage+" "+apart;
				  textview3.setText(ad);
				  
				  
				  String aage=textview14.getText().toString();
				  String agender=textview15.getText().toString();
				  String arpt = aage+" "+agender;
				  textview4.setText(arpt);
				  
				  
				  
				  String sdoorno=textview23.getText().toString();
				  String saddress=textview24.getText().toString();
				  String soa = sdoorno+" "+saddress;
				  textview6.setText(soa);
				  
				  
	          		  
	    		
			}while(c.moveToNext())
			;
		}
		// The cursor is closed even when no row matched.
		c.close();

	}
	
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		// A cancelled pick skips the block, so data is read only on RESULT_OK.
		super.onActivityResult(reqCode, resultCode, data);

	switch (reqCode) {
	case (PICK_CONTACT):
	if (resultCode == Activity.RESULT_OK) {
		Uri contactData = data.getData();
		Cursor c = getContentResolver().query(contactData, null, null, null, null);
		while (c.moveToNext()) {
		String contactId = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
		String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
		// HAS_PHONE_NUMBER is a count-like flag; a value of zero goes to the "NO Number" toast.
		if (Integer.parseInt(hasNumber) > 0) {
		// Fetches every phone row for this contact, with the id joined into the selection text.
		Cursor phones = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = " + contactId, null, null);
		// Each number is shown in the phone view and saved in turn. With several numbers, the last
		// one stays on screen and in the row.
		while (phones.moveToNext()) {
		String phoneNumber = phones.getString(phones.getColumnIndex(Phone.NUMBER));
		
		textview8.setText(phoneNumber);
		
		
		// The other fields are re-read from the views so the full record is written with only
		// phoneno changed.
		String tid = textview9.getText().toString();
	    String tsurname =textview10.getText().toString();
	    String tname =textview20.getText().toString();
	    String tsrlno =textview2.getText().toString();
	    String trpting =textview21.getText().toString();
	    String tfamily =textview22.getText().toString();
	    String tvillage =textview12.getText().toString();
	    String tpart =textview13.getText().toString();
	    String tage =textview14.getText().toString();
	    String tgender =textview15.getText().toString();
	    String tvotercard =textview5.getText().toString();
	    String tvotestatus =textview16.getText().toString();
	    String tdoorno =textview23.getText().toString();
	    String taddress =textview24.getText().toString();
	    String tvotingcenter =textview7.getText().toString();
	    String tcparty =textview17.getText().toString();
	    String tdead =textview18.getText().toString();
	    String ttimestamp =textview19.getText().toString();
	    
	    
	    if(trpting.equals("1"))
       	{
       		rpt="2";
       	}
       	if(trpting.equals("2"))
       	{
       		rpt="2";
       	}
       
		
	    	// phoneNumber is passed in the phoneno slot, the sixteenth argument.
	    	db.updateGSEvents(new GSEvents(tid,tsurname,tname,tsrlno,rpt,tfamily,tvillage,tpart,
		tage,tgender,tvotercard,tvotestatus,tdoorno,taddress,tvotingcenter,
		phoneNumber,tcparty,tdead,ttimestamp));
	    	
	    	
	    	
		}
		// The phones cursor is closed after each contact's numbers; the outer cursor is closed
		// after the loop.
		phones.close();
		} else {
		Toast.makeText(getApplicationContext(), "NO Number", Toast.LENGTH_SHORT).show();
		}
		}
	c.close();
	}
	break;
	}
	}
	
	
	///////////  Address ALERT
	
	@TargetApi(11)
	private void initiatePopupWindow() {
	// Builds and shows the text-entry popup. Inflation or lookup failures are printed and the
	// popup simply does not appear.
	try {
	LayoutInflater inflater = (LayoutInflater) SingleuserDetails.this
	.getSystemService(SingleuserDetails.this.LAYOUT_INFLATER_SERVICE);
	View layout = inflater.inflate(R.layout.address_popup,
	(ViewGroup) findViewById(R.id.popup_po));
	// 250 by 250 pixels. Focusable true lets the EditText take keyboard input.
	pwindo = new PopupWindow(layout, 250, 250, true);
	// Centred horizontally and shifted up by 10 pixels.
	pwindo.showAtLocation(layout, Gravity.CENTER_HORIZONTAL, 0, -10);

	addresss = (EditText) layout.findViewById(R.id.editText1);

	Button cancelButton = (Button) layout.findViewById(R.id.button1);
	Button okButton = (Button) layout.findViewById(R.id.button2);
	// Both listeners are fields, so the same instances serve every time the popup opens.
	okButton.setOnClickListener(ok_button_click_listener);
	cancelButton.setOnClickListener(cancel_button_click_listener);
	} catch (Exception e) {
	e.printStackTrace();
	}
	}


	private OnClickListener cancel_button_click_listener = new OnClickListener() {
	public void onClick(View v) {
	
	// Closes without saving or touching any view.
	pwindo.dismiss();
	}
	};

	private OnClickListener ok_button_click_listener = new OnClickListener() {
	public void onClick(View v) {
	
	// The entered text replaces the phone number view, not the address view.
	String sa1 =addresss.getText().toString();
	textview8.setText(sa1);

    String tid = textview9.getText().toString();
    String tsurname =textview10.getText().toString();
    String tname =textview20.getText().toString();
    String tsrlno =textview2.getText().toString();
    String trpting =textview21.getText().toString();
    String tfamily =textview22.getText().toString();
    String tvillage =textview12.getText().toString();
    String tpart =textview13.getText().toString();
    String tage =textview14.getText().toString();
    String tgender =textview15.getText().toString();
    String tvotercard =textview5.getText().toString();
    String tvotestatus =textview16.getText().toString();
    String tdoorno =textview23.getText().toString();
    String taddress =textview24.getText().toString();
    String tvotingcenter =textview7.getText().toString();
    String tcparty =textview17.getText().toString();
    String tdead =textview18.getText().toString();
    String ttimestamp =textview19.getText().toString();
    
    
    if(trpting.equals("1"))
   	{
   		rpt="2";
   	}
   	if(trpting.equals("2"))
   	{
   		rpt="2";
   	}
   
	
	// sa1 takes the phoneno slot, so the typed text is stored as the phone number.
	db.updateGSEvents(new GSEvents(tid,tsurname,tname,tsrlno,rpt,tfamily,tvillage,tpart,
			tage,tgender,tvotercard,tvotestatus,tdoorno,taddress,tvotingcenter,
			sa1,tcparty,tdead,ttimestamp));
	


	// Dismissed only after the save, which uses addresss from this popup.
	pwindo.dismiss();

	}
	};
	
	
	
	
	@TargetApi(11)
	private void initiatecolorPopupWindow() {
	// Builds and shows the party popup. Failures are printed and no choice is made.
	try {
	LayoutInflater inflater = (LayoutInflater) SingleuserDetails.this
	.getSystemService(SingleuserDetails.this.LAYOUT_INFLATER_SERVICE);
	View layout = inflater.inflate(R.layout.votepopup,
	(ViewGroup) findViewById(R.id.popup_vote));
	// 400 by 400 pixels, focusable.
	pwindo = new PopupWindow(layout, 400, 400, true);
	
	// PopupWindow handles outside touches only when a background drawable is set, so both lines
	// together let a tap outside close the popup without a choice.
	pwindo.setOutsideTouchable(true);
	pwindo.setBackgroundDrawable(new BitmapDrawable());
	pwindo.showAtLocation(layout, Gravity.CENTER_HORIZONTAL, 0, -10);
	

	Button ButtonOnLayout1=(Button)layout.findViewById(R.id.button1);
	Button ButtonOnLayout2=(Button)layout.findViewById(R.id.button2);
	Button ButtonOnLayout3=(Button)layout.findViewById(R.id.button3);
	Button ButtonOnLayout4=(Button)layout.findViewById(R.id.button4);
	
	// Each popup button sets one cparty code, from "1" on the first to "4" on the fourth.
	ButtonOnLayout1.setOnClickListener(button1_onclick);
	ButtonOnLayout2.setOnClickListener(button2_onclick);
	ButtonOnLayout3.setOnClickListener(button3_onclick);
	ButtonOnLayout4.setOnClickListener(button4_onclick);
	} catch (Exception e) {
	e.printStackTrace();
	}}
	
	private OnClickListener button1_onclick = new OnClickListener() {
		public void onClick(View v) {
		
		String sa = "1";
		// Written into the cparty view first, so the shown value and the saved value agree.
		textview17.setText(sa);

	    String tid = textview9.getText().toString();
	    String tsurname =textview10.getText().toString();
	    String tname =textview20.getText().toString();
	    String tsrlno =textview2.getText().toString();
	    String trpting =textview21.getText().toString();
	    String tfamily =textview22.getText().toString();
	    String tvillage =textview12.getText().toString();
	    String tpart =textview13.getText().toString();
	    String tage =textview14.getText().toString();
	    String tgender =textview15.getText().toString();
	    String tvotercard =textview5.getText().toString();
	    String tvotestatus =textview16.getText().toString();
	    String tdoorno =textview23.getText().toString();
	    String taddress =textview24.getText().toString();
	    String tvotingcenter =textview7.getText().toString();
	    String tphoneno =textview8.getText().toString();
	    String tdead =textview18.getText().toString();
	    String ttimestamp =textview19.getText().toString();
	    
	    
	    if(trpting.equals("1"))
       	{
       		rpt="2";
       	}
       	if(trpting.equals("2"))
       	{
       		rpt="2";
       	}
       
		
		// sa takes the cparty slot; every other field comes from the views.
		db.updateGSEvents(new GSEvents(tid,tsurname,tname,tsrlno,rpt,tfamily,tvillage,tpart,
				tage,tgender,tvotercard,tvotestatus,tdoorno,taddress,tvotingcenter,
				tphoneno,sa,tdead,ttimestamp));
		


		// The popup closes first, then button4 is tinted and relabelled to match the code, the
		// same as on load.
		pwindo.dismiss();
        button4.getBackground().setColorFilter(Color.GREEN ,PorterDuff.Mode.MULTIPLY);
		button4.setText("our");
		
		}
		};
		
	
	private OnClickListener button2_onclick = new OnClickListener() {
		public void onClick(View v) {
		
		String sa = "2";
		// Code "2", shown as red "opposite".
		textview17.setText(sa);
		
	    String tid = textview9.getText().toString();
	    String tsurname =textview10.getText().toString();
	    String tname =textview20.getText().toString();
	    String tsrlno =textview2.getText().toString();
	    String trpting =textview21.getText().toString();
	    String tfamily =textview22.getText().toString();
	    String tvillage =textview12.getText().toString();
	    String tpart =textview13.getText().toString();
	    String tage =textview14.getText().toString();
	    String tgender =textview15.getText().toString();
	    String tvotercard =textview5.getText().toString();
	    String tvotestatus =textview16.getText().toString();
	    String tdoorno =textview23.getText().toString();
	    String taddress =textview24.getText().toString();
	    String tvotingcenter =textview7.getText().toString();
	    String tphoneno =textview8.getText().toString();
	    String tdead =textview18.getText().toString();
	    String ttimestamp =textview19.getText().toString();
	    
	    
	    if(trpting.equals("1"))
       	{
       		rpt="2";
       	}
       	if(trpting.equals("2"))
       	{
       		rpt="2";
       	}
       
		
		db.updateGSEvents(new GSEvents(tid,tsurname,tname,tsrlno,rpt,tfamily,tvillage,tpart,
				tage,tgender,tvotercard,tvotestatus,tdoorno,taddress,tvotingcenter,
				tphoneno,sa,tdead,ttimestamp));
		


		pwindo.dismiss();
		button4.getBackground().setColorFilter(Color.RED ,PorterDuff.Mode.MULTIPLY); 
		button4.setText("opposite");
		
		}
		};
		
	private OnClickListener button3_onclick = new OnClickListener() {
		public void onClick(View v) {
		
		String sa = "3";
		// Code "3", shown as white "other".
		textview17.setText(sa);
		
	    String tid = textview9.getText().toString();
	    String tsurname =textview10.getText().toString();
	    String tname =textview20.getText().toString();
	    String tsrlno =textview2.getText().toString();
	    String trpting =textview21.getText().toString();
	    String tfamily =textview22.getText().toString();
	    String tvillage =textview12.getText().toString();
	    String tpart =textview13.getText().toString();
	    String tage =textview14.getText().toString();
	    String tgender =textview15.getText().toString();
	    String tvotercard =textview5.getText().toString();
	    String tvotestatus =textview16.getText().toString();
	    String tdoorno =textview23.getText().toString();
	    String taddress =textview24.getText().toString();
	    String tvotingcenter =textview7.getText().toString();
	    String tphoneno =textview8.getText().toString();
	    String tdead =textview18.getText().toString();
	    String ttimestamp =textview19.getText().toString();
	    
	    
	    if(trpting.equals("1"))
       	{
       		rpt="2";
       	}
       	if(trpting.equals("2"))
       	{
       		rpt="2";
       	}
       
		
		db.updateGSEvents(new GSEvents(tid,tsurname,tname,tsrlno,rpt,tfamily,tvillage,tpart,
				tage,tgender,tvotercard,tvotestatus,tdoorno,taddress,tvotingcenter,
				tphoneno,sa,tdead,ttimestamp));
		


		pwindo.dismiss();
		button4.getBackground().setColorFilter(Color.WHITE,PorterDuff.Mode.MULTIPLY); 
		button4.setText("other");
		}
		};
		
	private OnClickListener button4_onclick = new OnClickListener() {
		public void onClick(View v) {
		String sa = "4";
		// Code "4", shown as yellow "unpredicatable".
		textview17.setText(sa);
		
	    String tid = textview9.getText().toString();
	    String tsurname =textview10.getText().toString();
	    String tname =textview20.getText().toString();
	    String tsrlno =textview2.getText().toString();
	    String trpting =textview21.getText().toString();
	    String tfamily =textview22.getText().toString();
	    String tvillage =textview12.getText().toString();
	    String tpart =textview13.getText().toString();
	    String tage =textview14.getText().toString();
	    String tgender =textview15.getText().toString();
	    String tvotercard =textview5.getText().toString();
	    String tvotestatus =textview16.getText().toString();
	    String tdoorno =textview23.getText().toString();
	    String taddress =textview24.getText().toString();
	    String tvotingcenter =textview7.getText().toString();
	    String tphoneno =textview8.getText().toString();
	    String tdead =textview18.getText().toString();
	    String ttimestamp =textview19.getText().toString();
	    
	    
	    if(trpting.equals("1"))
       	{
       		rpt="2";
       	}
       	if(trpting.equals("2"))
       	{
       		rpt="2";
       	}
       
		
		db.updateGSEvents(new GSEvents(tid,tsurname,tname,tsrlno,rpt,tfamily,tvillage,tpart,
				tage,tgender,tvotercard,tvotestatus,tdoorno,taddress,tvotingcenter,
				tphoneno,sa,tdead,ttimestamp));
		


		pwindo.dismiss();
		button4.getBackground().setColorFilter(Color.YELLOW ,PorterDuff.Mode.MULTIPLY); 
		button4.setText("unpredicatable");
			
		}
		};
	
	
	public void onBackPressed() {
		// Back saves the row with dead taken from the radio group and then closes the screen.
		radiodGroup = (RadioGroup) findViewById(R.id.radiodead);
	      int checkedId = radiodGroup.getCheckedRadioButtonId();
	      // onCreate always checks one of the two radios, so a valid id is expected here. With
	      // none checked, the id would be -1 and no view would be found.
	      radiodButton = (RadioButton) findViewById(checkedId);
		
	      
	      

	    String tid = textview9.getText().toString();
	    String tsurname =textview10.getText().toString();
	    String tname =textview20.getText().toString();
	    String tsrlno =textview2.getText().toString();
	    String trpting =textview21.getText().toString();
	    String tfamily =textview22.getText().toString();
	    String tvillage =textview12.getText().toString();
	    String tpart =textview13.getText().toString();
	    String tage =textview14.getText().toString();
	    String tgender =textview15.getText().toString();
	    String tvotercard =textview5.getText().toString();
	    String tvotestatus =textview16.getText().toString();
	    String tdoorno =textview23.getText().toString();
	    String taddress =textview24.getText().toString();
	    String tvotingcenter =textview7.getText().toString();
	    String tphoneno =textview8.getText().toString();
	    String tcparty =textview17.getText().toString();
	    // The stored dead value is the checked radio's label text. On the next load radioyes is
	    // restored only if that text is exactly "yes".
	    String tdead =radiodButton.getText().toString();
	    String ttimestamp =textview19.getText().toString();
	    
	    
	    if(trpting.equals("1"))
       	{
       		rpt="2";
       	}
       	if(trpting.equals("2"))
       	{
       		rpt="2";
       	}
       
		
		db.updateGSEvents(new GSEvents(tid,tsurname,tname,tsrlno,rpt,tfamily,tvillage,tpart,
				tage,tgender,tvotercard,tvotestatus,tdoorno,taddress,tvotingcenter,
				tphoneno,tcparty,tdead,ttimestamp));
		
	      
	        // finish() closes the activity in place of the default back handling.
	        finish();
	    }
	
	////////////////// FOR ACTION BARS
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.notify_setting, menu);
	
	android.app.ActionBar actionBar = getActionBar();
       
    
	// Returning true makes the inflated menu show.
	return true;
}

/**
 * The two menu items share ids with the call and message image buttons and repeat their actions.
 */
public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
    case R.id.notify_call:
    	try {
            // Same direct call as the call image button, with errors dropped the same way.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+textview8.getText().toString()));
            startActivity(intent);
        } catch (Exception e) {
        }
       return true;
    
    case R.id.notify_message:
        	String contact =textview8.getText().toString();
			String surname =textview10.getText().toString();
			String name =textview20.getText().toString();
			String village =textview12.getText().toString();
			String part =textview13.getText().toString();
			String vcenter =textview7.getText().toString();
			// Same body as the message image button, built from the current views.
			String lsgc="Lokasbha 2014, final \n Hello,\n"+surname+" "+name+"\n Part :"+village+" "+part+" Voting Center -: "+vcenter+"\n\n From:\nVotewise Outreach";
			try {
        	
			    Intent i = new Intent(Intent.ACTION_VIEW); 

			    i.putExtra("address", contact); 

			    i.putExtra("sms_body", lsgc); 


			    i.setType("vnd.android-dir/mms-sms"); 

			     startActivity(i); 

            } catch (Exception e) {
            }
    	// This case breaks to the final return false, so only the call item reports itself as
    	// handled.
    	break;
 
    default:
        break;
    }
    return false;
}

}
