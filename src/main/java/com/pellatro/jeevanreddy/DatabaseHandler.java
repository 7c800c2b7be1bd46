/*
 * Keeps two unrelated tables in one SQLite database and converts between their rows and GSdemovote
 * or GSEvents objects. Each table has its own add, get-by-id, get-all, update, delete and count
 * method, and getProduct and getAllGSEditable add extra lookups on contact_list. In demovotes,
 * SQLite assigns the integer primary key on insert. contact_list stores a caller-supplied text id
 * with no uniqueness, so one id may appear in several rows. Readers map cursor columns by
 * position, so the column order in the CREATE statements and every getString index must agree.
 */
package com.pellatro.jeevanreddy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper
{
	/**
	 * Raising this makes onUpgrade drop and rebuild both tables, which discards every stored row.
	 */
	private static final int DATABASE_VERSION = 2;

	private static final String DATABASE_NAME = "DemoVoteManager";

	private static final String TABLE_CONTACTS = "demovotes";

	private static final String KEY_ID = "id";

	private static final String KEY_CONSTITUENCY = "constituency";
	private static final String KEY_POLLAREA = "pollarea";
	private static final String KEY_POLLCENTER = "pollcenter";
	private static final String KEY_NAME = "name";
	private static final String KEY_PH_NO = "phone_number";
	private static final String KEY_AREA = "area";
	private static final String KEY_CITY = "city";

	/**
	 * id is INTEGER PRIMARY KEY, so SQLite fills it with a new row id when an insert leaves it
	 * out, as addGSdemovote does.
	 */
	private static final String CREATE_CONTACTS_TABLE = "CREATE TABLE "
			+ TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
			+ KEY_CONSTITUENCY + " TEXT," + KEY_POLLAREA + " TEXT,"
			+ KEY_POLLCENTER + " TEXT," + KEY_NAME + " TEXT," + KEY_PH_NO
			+ " TEXT," + KEY_AREA + " TEXT," + KEY_CITY + " TEXT" + ")";
	/**
	 * These names are package-private, unlike the demovotes ones, so other classes in this package
	 * can refer to contact_list's table and columns.
	 */
	static final String TABLE_CONTACT_LIST = "contact_list";

	static final String KEYY_ID = "id";

	static final String KEY_SURNAME = "surname";
	static final String KEYY_NAME = "name";
	static final String KEY_SRLNO = "srlno";
	static final String KEY_RPTING = "rpting";
	static final String KEY_FAMILY = "family";
	static final String KEY_VILLAGE = "village";
	static final String KEY_PART = "part";
	static final String KEY_AGE = "age";
	static final String KEY_GENDER = "gender";
	static final String KEY_VOTERCARD = "votercard";
	static final String KEY_VOTESTATUS = "votestatus";
	static final String KEY_DOORNO = "doorno";
	static final String KEY_ADDRESS = "address";
	static final String KEY_VOTINGCENTER = "votingcenter";
	static final String KEY_PHONENO = "phoneno";
	static final String KEY_CPARTY = "cparty";
	static final String KEY_DEAD = "dead";

	static final String KEY_TIMESTAMP = "timestamp";
	/**
	 * Every column, including id, is TEXT and none is a key. So contact_list accepts duplicate
	 * ids, and numbers are stored and compared as text; getProduct counts how many rows share an
	 * id.
	 */
	private static final String CREATE_TABLE_CONTACT_LIST = "CREATE TABLE "
			+ TABLE_CONTACT_LIST + "(" + KEYY_ID + " TEXT," + KEY_SURNAME
			+ " TEXT," + KEYY_NAME + " TEXT," + KEY_SRLNO + " TEXT,"
			+ KEY_RPTING + " TEXT," + KEY_FAMILY + " TEXT," + KEY_VILLAGE
			+ " TEXT," + KEY_PART + " TEXT," + KEY_AGE + " TEXT," + KEY_GENDER
			+ " TEXT," + KEY_VOTERCARD + " TEXT," + KEY_VOTESTATUS + " TEXT,"
			+ KEY_DOORNO + " TEXT," + KEY_ADDRESS + " TEXT," + KEY_VOTINGCENTER
			+ " TEXT," + KEY_PHONENO + " TEXT," + KEY_CPARTY + " TEXT,"
			+ KEY_DEAD + " TEXT," + KEY_TIMESTAMP + " TEXT " + ")";
	public DatabaseHandler(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{

		db.execSQL(CREATE_TABLE_CONTACT_LIST);
		db.execSQL(CREATE_CONTACTS_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{

		// Both tables are dropped before onCreate runs, so its CREATE statements never meet an
		// existing table.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACT_LIST);
		onCreate(db);
	}

	/**
	 * Inserts one row without an id, so SQLite assigns it and the object's own id is ignored. The
	 * database handle is closed after the insert.
	 */
	void addGSdemovote(GSdemovote gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_CONSTITUENCY, gs.getConstituency());
		values.put(KEY_POLLAREA, gs.getPollarea());
		values.put(KEY_POLLCENTER, gs.getPollcenter());
		values.put(KEY_NAME, gs.getName());
		values.put(KEY_PH_NO, gs.getPhoneNumber());
		values.put(KEY_AREA, gs.getArea());
		values.put(KEY_CITY, gs.getCity());

		db.insert(TABLE_CONTACTS, null, values);
		db.close();
	}

	/**
	 * Unlike addGSdemovote, this writes the caller's id as given. Inserting an id that is already
	 * present adds a second row rather than replacing the first.
	 */
	void addGSEvents(GSEvents gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEYY_ID,gs.getID());
		values.put(KEY_SURNAME, gs.getSurname());
		values.put(KEYY_NAME,gs.getName());
		values.put(KEY_SRLNO,gs.getSrlno());
		values.put(KEY_RPTING,gs.getRpting());
		values.put(KEY_FAMILY, gs.getFamily());
		values.put(KEY_VILLAGE, gs.getVillage());
		values.put(KEY_PART, gs.getPart());
		values.put(KEY_AGE, gs.getAge());
		values.put(KEY_GENDER, gs.getGender());
		values.put(KEY_VOTERCARD, gs.getVotercard());
		values.put(KEY_VOTESTATUS, gs.getVotestatus());
		values.put(KEY_DOORNO, gs.getDoorno());
		values.put(KEY_ADDRESS, gs.getAddress());
		values.put(KEY_VOTINGCENTER, gs.getVotingcenter());
		values.put(KEY_PHONENO, gs.getPhoneno());
		values.put(KEY_CPARTY, gs.getCparty());
		values.put(KEY_DEAD, gs.getDead());
		values.put(KEY_TIMESTAMP, gs.getTimestamp());

		db.insert(TABLE_CONTACT_LIST, null, values);
		db.close();
	}

	/**
	 * Looks up one demovotes row by its integer key. Assumes the row exists: with no match the
	 * cursor has no current row, and the getString calls throw.
	 */
	GSdemovote getGSdemovote(int id)
	{
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(TABLE_CONTACTS, new String[]
		{ KEY_ID, KEY_CONSTITUENCY, KEY_POLLAREA, KEY_POLLCENTER, KEY_NAME,
				KEY_PH_NO, KEY_AREA, KEY_CITY }, KEY_ID + "=?",
				new String[]
				{ String.valueOf(id) }, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();

		// Column 0 is read as text and parsed back to int; the projection above fixes the index
		// order.
		GSdemovote contact = new GSdemovote(Integer.parseInt(cursor
				.getString(0)), cursor.getString(1), cursor.getString(2),
				cursor.getString(3), cursor.getString(4), cursor.getString(5),
				cursor.getString(6), cursor.getString(7));
		cursor.close();
		return contact;
	}

	/**
	 * The int id is turned into text with String.valueOf and compared to the TEXT id column, so 7
	 * matches a stored "7" but not "07". When several rows share the id, the first one the cursor
	 * returns is used. With none, reading the cursor throws.
	 */
	GSEvents getGSEvents(int id)
	{
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(
				TABLE_CONTACT_LIST,
				new String[]
				{ KEYY_ID, KEY_SURNAME, KEYY_NAME, KEY_SRLNO,
						KEY_RPTING, KEY_FAMILY, KEY_VILLAGE, KEY_PART,
						KEY_AGE, KEY_GENDER, KEY_VOTERCARD, KEY_VOTESTATUS,
						KEY_DOORNO, KEY_ADDRESS, KEY_VOTINGCENTER,
						KEY_PHONENO, KEY_CPARTY, KEY_DEAD, KEY_TIMESTAMP }, KEYY_ID + "=?",
				new String[]
				{ String.valueOf(id) }, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();

		GSEvents contact = new GSEvents(cursor.getString(0), cursor.getString(1),
				cursor.getString(2), cursor.getString(3),
				cursor.getString(4), cursor.getString(5),
				cursor.getString(6), cursor.getString(7),
				cursor.getString(8), cursor.getString(9),
				cursor.getString(10), cursor.getString(11),
				cursor.getString(12), cursor.getString(13),
				cursor.getString(14), cursor.getString(15),
				cursor.getString(16), cursor.getString(17),
				cursor.getString(18));
		cursor.close();
		return contact;
	}

	/**
	 * Reads every demovotes row with SELECT *, so indexes 0 to 7 follow CREATE_CONTACTS_TABLE. An
	 * empty table skips the loop and returns an empty list.
	 */
	public ArrayList<GSdemovote> getAllGSdemovotes()
	{
		ArrayList<GSdemovote> contactList = new ArrayList<GSdemovote>();

		String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst())
		{
			do
			{
				GSdemovote sdemovote = new GSdemovote();
				sdemovote.setID(Integer.parseInt(cursor.getString(0)));
				sdemovote.setConstituency(cursor.getString(1));
				sdemovote.setPollarea(cursor.getString(2));
				sdemovote.setPollcenter(cursor.getString(3));
				sdemovote.setName(cursor.getString(4));
				sdemovote.setPhoneNumber(cursor.getString(5));
				sdemovote.setArea(cursor.getString(6));
				sdemovote.setCity(cursor.getString(7));

				contactList.add(sdemovote);
			}
			while (cursor.moveToNext());
		}
		cursor.close();

		return contactList;
	}

	/**
	 * Reads every contact_list row into a new list; an empty table returns an empty list.
	 */
	public ArrayList<GSEvents> getAllGSEvents()
	{
		ArrayList<GSEvents> contactList = new ArrayList<GSEvents>();

		String selectQuery = "SELECT  * FROM " + TABLE_CONTACT_LIST;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst())
		{
			do
			{
				GSEvents sdemovote = new GSEvents();
				
				// Indexes follow CREATE_TABLE_CONTACT_LIST. A column added anywhere but the end
				// shifts every later index here and in getAllGSEditable.
				sdemovote.setID(cursor.getString(0));
				sdemovote.setSurname(cursor.getString(1));
				sdemovote.setName(cursor.getString(2));
				sdemovote.setSrlno(cursor.getString(3));
				sdemovote.setRpting(cursor.getString(4));
				sdemovote.setFamily(cursor.getString(5));
				sdemovote.setVillage(cursor.getString(6));
				sdemovote.setPart(cursor.getString(7));
				sdemovote.setAge(cursor.getString(8));
				sdemovote.setGender(cursor.getString(9));
				sdemovote.setVotercard(cursor.getString(10));
				sdemovote.setVotestatus(cursor.getString(11));
				sdemovote.setDoorno(cursor.getString(12));
				sdemovote.setAddress(cursor.getString(13));
				sdemovote.setVotingcenter(cursor.getString(14));
				sdemovote.setPhoneno(cursor.getString(15));
				sdemovote.setCparty(cursor.getString(16));
				sdemovote.setDead(cursor.getString(17));
				
				sdemovote.setTimestamp(cursor.getString(18));

				contactList.add(sdemovote);
			}
			while (cursor.moveToNext());
		}
		cursor.close();

		return contactList;
	}

	/**
	 * Rewrites all seven data columns of the row whose key equals gs.getID(). Returns the number
	 * of rows changed: 1 on a match, 0 when no row has that id.
	 */
	public int updateGSdemovote(GSdemovote gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_CONSTITUENCY, gs.getConstituency());
		values.put(KEY_POLLAREA, gs.getPollarea());
		values.put(KEY_POLLCENTER, gs.getPollcenter());
		values.put(KEY_NAME, gs.getName());
		values.put(KEY_PH_NO, gs.getPhoneNumber());
		values.put(KEY_AREA, gs.getArea());
		values.put(KEY_CITY, gs.getCity());

		return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
				new String[]
				{ String.valueOf(gs.getID()) });
	}

	/**
	 * id is left out of the values, so it cannot be changed here and only selects rows. Because
	 * ids are not unique, every row sharing the id gets the same values, and the return value
	 * counts them all.
	 */
	public int updateGSEvents(GSEvents gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
				
		values.put(KEY_SURNAME, gs.getSurname());
		values.put(KEYY_NAME, gs.getName());
		values.put(KEY_SRLNO, gs.getSrlno());
		values.put(KEY_RPTING, gs.getRpting());
		values.put(KEY_FAMILY, gs.getFamily());
		values.put(KEY_VILLAGE, gs.getVillage());
		values.put(KEY_PART, gs.getPart());
		values.put(KEY_AGE, gs.getAge());
		values.put(KEY_GENDER, gs.getGender());
		values.put(KEY_VOTERCARD, gs.getVotercard());
		values.put(KEY_VOTESTATUS, gs.getVotestatus());
		values.put(KEY_DOORNO, gs.getDoorno());
		values.put(KEY_ADDRESS, gs.getAddress());
		values.put(KEY_VOTINGCENTER, gs.getVotingcenter());
		values.put(KEY_PHONENO, gs.getPhoneno());
		values.put(KEY_CPARTY, gs.getCparty());
		values.put(KEY_DEAD, gs.getDead());
		values.put(KEY_TIMESTAMP, gs.getTimestamp());
		return db.update(TABLE_CONTACT_LIST, values, KEYY_ID + " = ?",
				new String[]
						{ String.valueOf(gs.getID()) });
	}

	/**
	 * Deletes by key only; the other fields of gs are not read.
	 */
	public void deleteGSdemovote(GSdemovote gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
				new String[]
				{ String.valueOf(gs.getID()) });

		db.close();
	}

	/**
	 * Removes every contact_list row whose text id equals gs.getID(), which can be more than one.
	 */
	public void deleteGSEvents(GSEvents gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_CONTACT_LIST, KEYY_ID + " = ?",
				new String[]
						{ String.valueOf(gs.getID()) });

		db.close();
	}

	/**
	 * Counts by loading all rows and reading the cursor's size, rather than with SQL COUNT.
	 */
	public int getGSdemovotesCount()
	{
		String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int n = cursor.getCount();
		cursor.close();

		return n;
	}

	public int getGSEventsCount()
	{
		String countQuery = "SELECT  * FROM " + TABLE_CONTACT_LIST;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int n = cursor.getCount();
		cursor.close();

		return n;
	}

	/**
	 * Returns the number of contact_list rows whose id equals the given string: 0 means absent,
	 * and more than 1 means the id was inserted more than once. The id goes in as a bound
	 * argument, not spliced into the SQL.
	 */
	public int getProduct(String id)
	{
		String countQuery = "SELECT * FROM " + TABLE_CONTACT_LIST +  " where id=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[]
				{ id });
		int n = cursor.getCount();
		cursor.close();

		return n;
	}
	/**
	 * Uses the same mapping as getAllGSEvents but keeps only rows whose rpting is 2. rpting has
	 * TEXT affinity, so the literal is compared as the text "2". Returns an empty list when no row
	 * matches.
	 */
	public ArrayList<GSEvents> getAllGSEditable()
	{
		ArrayList<GSEvents> contactList = new ArrayList<GSEvents>();

		String selectQuery = "SELECT  * FROM " + TABLE_CONTACT_LIST+ " where rpting=2";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst())
		{
			do
			{
				GSEvents sdemovote = new GSEvents();
				
				sdemovote.setID(cursor.getString(0));
				sdemovote.setSurname(cursor.getString(1));
				sdemovote.setName(cursor.getString(2));
				sdemovote.setSrlno(cursor.getString(3));
				sdemovote.setRpting(cursor.getString(4));
				sdemovote.setFamily(cursor.getString(5));
				sdemovote.setVillage(cursor.getString(6));
				sdemovote.setPart(cursor.getString(7));
				sdemovote.setAge(cursor.getString(8));
				sdemovote.setGender(cursor.getString(9));
				sdemovote.setVotercard(cursor.getString(10));
				sdemovote.setVotestatus(cursor.getString(11));
				sdemovote.setDoorno(cursor.getString(12));
				sdemovote.setAddress(cursor.getString(13));
				sdemovote.setVotingcenter(cursor.getString(14));
				sdemovote.setPhoneno(cursor.getString(15));
				sdemovote.setCparty(cursor.getString(16));
				sdemovote.setDead(cursor.getString(17));
				sdemovote.setTimestamp(cursor.getString(18));

				contactList.add(sdemovote);
			}
			while (cursor.moveToNext());
		}
		cursor.close();

		return contactList;
	}
}
