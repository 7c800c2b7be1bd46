/*
 * Groups the contact_list rows by one column, chosen by the "pos" extra, and lists each distinct
 * value once with its row count. displayData loads every row into parallel column lists, picks the
 * column for pos 1 to 9 and keeps distinct values in first-seen order. For each value it takes the
 * GSEvents entry at the first row holding it and builds a map shown through listtitle_item.
 * Tapping a row starts ListDetails with that row's id, its group key and the same pos, so the
 * detail screen can pick the matching rows.
 */
package com.pellatro.jeevanreddy;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class ListTitle extends ListActivity{
   /**
    * Keys for the group key shown in the total view and for the count text shown in value_totla.
    */
   private static final String TAG_TVILL = "villa";
   private static final String TAG_TOT = "tot";
	public DatabaseHandler db;
	private SQLiteDatabase dataBase;
	
	/**
	 * Parallel column lists filled by displayData; index k in every list belongs to the k-th row
	 * of the query.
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
	/**
	 * Grouping column, 1 to 9 for village, part, address, surname, votingcenter, cparty, dead,
	 * phoneno and votestatus; read once in onCreate and passed on to ListDetails.
	 */
	int pos;
	ArrayList<HashMap<String, String>> schedule_list;
	
	/**
	 * Scratch fields overwritten for each distinct value; adate and aaddress hold the group value,
	 * apart the part.
	 */
	String aid,acontent,aaddress,apart,adate,atime;
	@SuppressLint("NewApi")
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listtitle);
		
		
		// A missing extra gives 0, which no case takes, so the list stays empty.
		pos = getIntent().getIntExtra("pos", 0);
		
		
		db = new DatabaseHandler(this);
		
		ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Extras are read from the tapped row's views rather than from schedule_list; pids
				// holds the id of the group's first row.
				String pids = ((TextView) view.findViewById(R.id.pids)).getText().toString();
				// The total view is bound to TAG_TVILL, so this is the group key, not the count,
				// which sits in value_totla.
				String total = ((TextView) view.findViewById(R.id.total)).getText().toString();
				Intent in = new Intent(getApplicationContext(), ListDetails.class);
				in.putExtra(TAG_SID, pids);
				in.putExtra(TAG_SDATE, total);
				// ListDetails reads pos to pick the same field to compare with the key.
				in.putExtra("pos", pos);
				
				startActivity(in);
				
			}
			
		});
	
		// Must exist before displayData, which appends one map per distinct value.
		schedule_list = new ArrayList<HashMap<String, String>>();
		
		displayData();
		
		
	}
	
	
	
			
	private void displayData() {
		dataBase = db.getWritableDatabase();
		Cursor cursor = dataBase.rawQuery("SELECT * FROM contact_list", null);
		// Cleared first so the lists stay aligned with a fresh query if displayData runs again.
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
		// Each case points temp at a column list rather than copying it.
		// Any other pos leaves it empty, so nothing is listed.
		ArrayList<String> temp = new ArrayList<String>();
		
		// Cases 1 to 9 here match the cases of the inner switch below, which reads the same field
		// from the GSEvents entry.
		switch (pos)
		{
		  
		  case 1: 
			   temp = village;
			     break;
		  
		  
		  case 2:
			   temp = part;
			     
			     break;
		  case 3:
			     temp = address;
			    
			     break;
    	  
		  case 4:
			   temp = surname;
			     
    			 break;
		  case 5: 
			   temp = votingcenter;
			     
		   	     break;
		   	     
		  case 6: 
			     temp = cparty;
			     
    		   	  break;
    	  case 7:
    		     temp = dead;
			    
				 break;
		  case 8:
			   temp = phoneno;
   			     
   		      break;
		  case 9:
			   temp = votestatus;
   			     
   		      break;
		  
		}
		
		
		
		// distinct values in their first-seen order
		LinkedHashSet<String> hashset = new LinkedHashSet<String>(temp);
	
	     // Example: a village column of A, B, A gives two rows, A with count 2 from index 0 and B
	     // with count 1 from index 1.
	     Iterator<String> iter = hashset.iterator();
	     while( iter.hasNext())
	     {
	    	 String item = iter.next();
	     
    	 // number of rows sharing this value
    	 int count = Collections.frequency(temp, item);
    	 
    	 // Rows with a null value form one group too, since the set, frequency and indexOf all
    	 // accept null.
    	 String co = Integer.toString(count);
    	// index of the first row with this value
    	int firstIndex=temp.indexOf(item);
    	 
		// Indexes here must line up with the query order above, because firstIndex was taken from
		// the column lists.
		List<GSEvents> contacts = db.getAllGSEvents();
		
		// Runs exactly once, with i equal to firstIndex.
		for(int i=firstIndex; i==firstIndex; i++)
        {
			// Rows of one group may have different ids; only the first row's id is shown in pids
			// and passed on when tapped.
			aid      	= contacts.get(i).getID();
            
            switch (pos)
    		{
    		                
    		              	
    		  // Group key and title are both the village; the count text reads, for three rows,
    		  // "Total -: 3".
    		  case 1: 
    		  {
    			
    			   adate      	= contacts.get(i).getVillage();
   		      
   		      

    		// creating new HashMap
    		HashMap<String, String> map = new HashMap<String, String>();

    		// adding each child node to HashMap key => value
    		map.put(TAG_SID, aid);
    		map.put(TAG_SDATE, adate);
    		map.put(TAG_TVILL, adate);
    		map.put(TAG_TOT,"Total -: " + co);

    		// adding HashList to ArrayList
    		schedule_list.add(map);
    		// A new SimpleAdapter over the whole schedule_list is set after every value, so the
    		// one left after the last value shows all groups; keys map in order to pids,
    		// item_names, total and value_totla.
    		ListAdapter adapter = new SimpleAdapter(this, schedule_list,
    				R.layout.listtitle_item, new String[] { TAG_SID, TAG_SDATE,
    						TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
    						R.id.total, R.id.value_totla });

    		setListAdapter(adapter);
   		   
    		 
    			  
   		          
               
               break;
    		  }

           

           case 2: 
           {
        	   // Grouping here is by part only; the village shown is the one on the part's first
        	   // row.
        	   adate      	= contacts.get(i).getVillage();
   			   apart       = contacts.get(i).getPart();
   			   // Title joins village and part: village "V" and part "7" give "V 7", while the
   			   // total view gets "7", the key ListDetails compares against the part.
   			   String cvill=adate +" "+ apart;
  		      
  		      

   		// creating new HashMap
   		HashMap<String, String> map = new HashMap<String, String>();

   		// adding each child node to HashMap key => value
   		map.put(TAG_SID, aid);
   		map.put(TAG_SDATE, cvill);
   		map.put(TAG_TVILL, apart);
   		map.put(TAG_TOT,"Total -: " + co);

   		// adding HashList to ArrayList
   		schedule_list.add(map);
   		ListAdapter adapter = new SimpleAdapter(this, schedule_list,
   				R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
   						TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
   						R.id.total,  R.id.value_totla });

   		setListAdapter(adapter);
   		   
    		 
			   
           break;
           }
           
           case 3: 
           {
          	   // Since firstIndex came from the address column, the address read here equals the
          	   // group value itself; the cases below rely on the same fact.
          	   aaddress      	= contacts.get(i).getAddress();
   		      
   		      

          // creating new HashMap
          HashMap<String, String> map = new HashMap<String, String>();

          // adding each child node to HashMap key => value
          map.put(TAG_SID, aid);
          map.put(TAG_SDATE, aaddress);
          map.put(TAG_TVILL, aaddress);
          map.put(TAG_TOT,"Total -: " + co);

          // adding HashList to ArrayList
          schedule_list.add(map);
          ListAdapter adapter = new SimpleAdapter(this, schedule_list,
          		R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
          				TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
          				R.id.total,  R.id.value_totla });

          setListAdapter(adapter);
				
      break;
           }
      
      case 4: 
      {
           // Same layout as the address case, with surname as both title and key.
           aaddress      	= contacts.get(i).getSurname();
		      
		      
			// creating new HashMap
			HashMap<String, String> map = new HashMap<String, String>();

			// adding each child node to HashMap key => value
			map.put(TAG_SID, aid);
			map.put(TAG_SDATE, aaddress);
			map.put(TAG_TVILL, aaddress);
			map.put(TAG_TOT,"Total -: " + co);

			// adding HashList to ArrayList
			schedule_list.add(map);
			ListAdapter adapter = new SimpleAdapter(this, schedule_list,
				R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
						TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
						R.id.total,  R.id.value_totla });

			setListAdapter(adapter);
				
         break;
      }
         case 5: 
         {
        	    // votingcenter value of the group's first row, shown as both title and key.
        	    aaddress     = contacts.get(i).getVotingcenter();
  		      
  		      
  			// creating new HashMap
  			HashMap<String, String> map = new HashMap<String, String>();

  			// adding each child node to HashMap key => value
  			map.put(TAG_SID, aid);
  			map.put(TAG_SDATE, aaddress);
  			map.put(TAG_TVILL, aaddress);
  			map.put(TAG_TOT,"Total -: " + co);

  			// adding HashList to ArrayList
  			schedule_list.add(map);
  			ListAdapter adapter = new SimpleAdapter(this, schedule_list,
  				R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
  						TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
  						R.id.total,  R.id.value_totla });

  			setListAdapter(adapter);
  			
		   	     break;
         }
		   	     
		  case 6: 
		  {
			     // A tap sends this cparty value, and ListDetails case 6 compares each row's
			     // cparty with it.
			     aaddress		= contacts.get(i).getCparty();
	  		      
	  		      
	    		// creating new HashMap
	    		HashMap<String, String> map = new HashMap<String, String>();

	    		// adding each child node to HashMap key => value
	    		map.put(TAG_SID, aid);
	    		map.put(TAG_SDATE, aaddress);
	    		map.put(TAG_TVILL, aaddress);
	    		map.put(TAG_TOT,"Total -: " + co);

	    		// adding HashList to ArrayList
	    		schedule_list.add(map);
	    		ListAdapter adapter = new SimpleAdapter(this, schedule_list,
	    				R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
	    						TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
	    						R.id.total,  R.id.value_totla });

	    		setListAdapter(adapter);
    		 
    		
			   
			   break;
		  }
    	  case 7: 
    	  {
 	     // dead value of the group's first row, so the count shows how many rows share it.
 	     aaddress		= contacts.get(i).getDead();
   			
    // creating new HashMap
	HashMap<String, String> map = new HashMap<String, String>();

	// adding each child node to HashMap key => value
	map.put(TAG_SID, aid);
	map.put(TAG_SDATE, aaddress);
	map.put(TAG_TVILL, aaddress);
	map.put(TAG_TOT,"Total -: " + co);

	// adding HashList to ArrayList
	schedule_list.add(map);
	ListAdapter adapter = new SimpleAdapter(this, schedule_list,
			R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
					TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
					R.id.total,  R.id.value_totla });

	setListAdapter(adapter);   
				 break;
    	  }
		  case 8:
		  {
			     // A tap carries this phoneno to ListDetails, whose case 8 matches rows by
			     // phoneno.
			     aaddress		= contacts.get(i).getPhoneno();
	    			
		// creating new HashMap
	 HashMap<String, String> map = new HashMap<String, String>();

	// adding each child node to HashMap key => value
	 map.put(TAG_SID, aid);
	 map.put(TAG_SDATE, aaddress);
	 map.put(TAG_TVILL, aaddress);
	 map.put(TAG_TOT,"Total -: " + co);

	// adding HashList to ArrayList
	schedule_list.add(map);
	ListAdapter adapter = new SimpleAdapter(this, schedule_list,
			R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
					TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
					R.id.total,  R.id.value_totla });

	setListAdapter(adapter);   
	
      break;
		  }
		  case 9:
		  {
			   // Vote status groups; ListDetails case 9 matches on the same column.
			   aaddress		= contacts.get(i).getVotestatus();
	    			 
	  // creating new HashMap
                 HashMap<String, String> map = new HashMap<String, String>();

	// adding each child node to HashMap key => value
	                 map.put(TAG_SID, aid);
	                 map.put(TAG_SDATE, aaddress);
	                 map.put(TAG_TVILL, aaddress);
	                 map.put(TAG_TOT,"Total -: " + co);

	// adding HashList to ArrayList
	schedule_list.add(map);
	ListAdapter adapter = new SimpleAdapter(this, schedule_list,
		R.layout.listtitle_item, new String[] {  TAG_SID, TAG_SDATE,
						TAG_TVILL, TAG_TOT }, new int[] { R.id.pids, R.id.item_names,
						R.id.total,  R.id.value_totla });

	     setListAdapter(adapter);    
			   
      break;
		  }
       default:
          break;
      }
            
        }
        
        
            }
	
		
  }
}
