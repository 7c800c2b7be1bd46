/*
 * Lists the contact_list rows whose grouped field equals the value picked on the title screen.
 * displayData reads every row into parallel column lists, then walks the id list. For each row it
 * takes the matching GSEvents entry, picks one field by the "pos" extra and compares it with the
 * "adate" extra. Each match becomes a HashMap keyed by the TAG_ constants, which ListViewAdapter
 * reads back to fill one list row.
 */
package com.pellatro.jeevanreddy;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ListDetails extends ListActivity{
     static final String TAG_SRLNNO = "srlnno"; 
     
	ListView listview;
	ListViewAdapter adapter;
	public DatabaseHandler db;
	private SQLiteDatabase dataBase;
	/**
	 * Scratch fields overwritten for every row inside displayData; avillage holds the field chosen
	 * by pos, which is compared with the selected group value.
	 */
	String aid,aname,asname,apart,avillage,avotestatus,cpartyy;
	String srlnno;
	/**
	 * Parallel column lists: index k in each holds a column value of the k-th row returned by the
	 * contact_list query.
	 */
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
	
	private static final String TAG_SID = "aid";
	private static final String TAG_SDATE = "adate";
	int pos;
	/**
	 * Rows that matched, in query order; handed to ListViewAdapter, which shows one list item per
	 * entry.
	 */
	ArrayList<HashMap<String, String>> schedule_list;
	
	
	/**
	 * Keys of each row map; ListViewAdapter looks values up by these constants, so the two classes
	 * must stay in step.
	 */
	static final String TAG_AID = "aaid";
	static final String TAG_ANAME = "aname";
	static final String TAG_AVILLAGE = "avillage";
	static final String TAG_AVOTESTATUS = "avotestatus";
	static final String TAG_CPARTYY = "cpartyy";
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.listdetails);
		
		db = new DatabaseHandler(this);

		
		schedule_list = new ArrayList<HashMap<String, String>>();
		
		
		displayData();
		
	}


	
	@SuppressLint("NewApi")
	private void displayData() {
		
		dataBase = db.getWritableDatabase();
		Cursor cursor = dataBase.rawQuery("SELECT * FROM contact_list", null);
		// Clearing first keeps every column list the same length as the cursor result if the
		// method runs again.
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
		

		if (cursor.moveToFirst()) {
			do {
				id.add(cursor.getString(cursor.getColumnIndex("id")));
				surname.add(cursor.getString(cursor.getColumnIndex("surname")));
				name.add(cursor.getString(cursor.getColumnIndex("name")));
				srlno.add(cursor.getString(cursor.getColumnIndex("srlno")));
				rpting.add(cursor.getString(cursor.getColumnIndex("rpting")));
				family.add(cursor.getString(cursor.getColumnIndex("family")));
				village.add(cursor.getString(cursor.getColumnIndex("village")));
				part.add(cursor.getString(cursor.getColumnIndex("part")));
				age.add(cursor.getString(cursor.getColumnIndex("age")));
				gender.add(cursor.getString(cursor.getColumnIndex("gender")));
				votercard.add(cursor.getString(cursor.getColumnIndex("votercard")));
				votestatus.add(cursor.getString(cursor.getColumnIndex("votestatus")));
				doorno.add(cursor.getString(cursor.getColumnIndex("doorno")));
				address.add(cursor.getString(cursor.getColumnIndex("address")));
				votingcenter.add(cursor.getString(cursor.getColumnIndex("votingcenter")));
				phoneno.add(cursor.getString(cursor.getColumnIndex("phoneno")));
				cparty.add(cursor.getString(cursor.getColumnIndex("cparty")));
				dead.add(cursor.getString(cursor.getColumnIndex("dead")));
				timestamp.add(cursor.getString(cursor.getColumnIndex("timestamp")));
				
				
			} while (cursor.moveToNext());
		}
		cursor.close();
		Intent intent = getIntent();
		intent.getStringExtra(TAG_SID);
		// Value to match: on the title screen this is the text of the row's total view, which
		// shows the group key rather than the count.
		String adate = intent.getStringExtra(TAG_SDATE);
	
	     Iterator<String> iter = id.iterator();
	     while( iter.hasNext())
	     {
	    	 String item = iter.next();
	    	 
	    	 // Position of this id in the query result; with distinct ids it is the current row's
	    	 // own index.
	    	 int firstIndex=id.indexOf(item);
	    	 
	
		// contacts.get(i) relies on getAllGSEvents returning rows in the same order as the SELECT
		// above, since i was taken from the id list.
		List<GSEvents> contacts = db.getAllGSEvents();
		// Runs exactly once, with i equal to firstIndex.
		for(int i=firstIndex; i==firstIndex; i++)
        {
    			
    			
 			   aid      	= contacts.get(i).getID();
    			asname    	= contacts.get(i).getSurname();
    			aname    	= contacts.get(i).getName();
    			apart       = contacts.get(i).getPart();
    			cpartyy		= contacts.get(i).getCparty();
    			
    			srlnno		= contacts.get(i).getSrlno();
    			
    			

   			    // Same pos the title screen used to group rows, so the field picked below matches
   			    // the key carried in adate; it is 0 when absent, which no case takes.
   			    pos = getIntent().getIntExtra("pos", 0);
    			
    			// pick the field that the selected title was grouped by
    			switch (pos)
    		{
    		  
    		  case 1: 
    			     avillage	= contacts.get(i).getVillage();
    			     break;
    		  
    		  
    		  case 2:
    			     // The title screen's pos 2 row puts the part alone into its total view, so
    			     // comparing the part here lines up with it.
    			     avillage		= contacts.get(i).getPart();
    			     
    			     break;
    		  case 3:
      			     avillage		= contacts.get(i).getAddress();
      			    
      			     break;
        	  
    		  case 4:
    			     avillage       = contacts.get(i).getSurname();
     			     
        			 break;
    		  case 5: 
    			     avillage       = contacts.get(i).getVotingcenter();
     			     
    		   	     break;
    		   	     
    		  case 6: 
    			     avillage       = contacts.get(i).getCparty();
     			     
        		   	  break;
        	  case 7:
    			     avillage       = contacts.get(i).getDead();
     			    
       				 break;
    		  case 8:
    			     avillage		= contacts.get(i).getPhoneno();
       			     
       		      break;
    		  case 9:
    			     avillage		= contacts.get(i).getVotestatus(); 
       			     
       		      break;
    		  case 10:
    			     avillage		= contacts.get(i).getFamily(); 
       			    
       		      break;
    		  case 11:
    			     avillage		= contacts.get(i).getDoorno(); 
       			   
       		      break;
    		  case 12:
    			     avillage		= contacts.get(i).getRpting(); 
    			     // Rows with rpting "2" are compared as "1", so they join the "1" group and
    			     // show as 1 in the list.
    			     if(avillage.equals("2"))
    			        avillage="1";
       			    
       		      break;
    		}
    		 avotestatus	= contacts.get(i).getVotestatus();
    			 
    			 // adate is null if the extra is missing, in which case equals returns false and
    			 // the row is skipped.
    			 if(avillage.equals(adate))
    			 {
    			
    			 
   		      
   		      

		// creating new HashMap
		HashMap<String, String> map = new HashMap<String, String>();
		
		String asanme;
		// Display name is surname, a space, then name: surname "S" and name "N" give "S N".
		asanme=asname +" "+aname;
		// Chosen field followed by the part, so for pos 1 a village "V" in part "7" shows "V 7";
		// for pos 2 it gives "7 7".
		String cvill=avillage +" "+ apart;

	
		// adding each child node to HashMap key => value
		map.put(TAG_AID, aid);
		map.put(TAG_ANAME, asanme);
		map.put(TAG_AVILLAGE, cvill);
		map.put(TAG_AVOTESTATUS, avotestatus);
		
		map.put(TAG_CPARTYY, cpartyy);
		
		map.put(TAG_SRLNNO, srlnno);
		
		 
		// adding HashList to ArrayList
		schedule_list.add(map);
		
		
		

		
		
		listview = (ListView) findViewById(android.R.id.list);
		// The adapter keeps schedule_list itself and is rebuilt each time a row is added, so the
		// last one set shows every match.
		adapter = new ListViewAdapter(this, schedule_list);
				
		listview.setAdapter(adapter);
			
    		
    		
    	}
        }
	     }
        
        
	}
}
