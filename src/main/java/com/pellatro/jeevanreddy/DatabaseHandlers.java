/*
 * Stores name, phone number and email records as GSfeedback objects in a one-table SQLite database
 * of its own, separate from DatabaseHandler's. Reads map cursor columns by position. Updates and
 * deletes match rows on the integer id that SQLite assigns when addGSfeedback inserts without one.
 */
package com.pellatro.jeevanreddy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandlers extends SQLiteOpenHelper
{
	/**
	 * Raising this makes onUpgrade drop the table and recreate it empty.
	 */
	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_NAME = "FristRegistrationManager";

	private static final String TABLE_CONTACTS = "firstregistration";

	private static final String KEY_ID = "id";

	private static final String KEY_NAME = "name";
	private static final String KEY_email = "email_address";
	private static final String KEY_PH_NO = "phone_number";

	public DatabaseHandlers(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Column order is id, name, phone_number, email_address. Email comes last even though
		// KEY_email is declared before KEY_PH_NO, and getAllGSfeedbacks relies on this order.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
				+ KEY_PH_NO + " TEXT," + KEY_email + " TEXT" + ")";
		db.execSQL(CREATE_CONTACTS_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

		onCreate(db);
	}

	void addGSfeedback(GSfeedback gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, gs.getName());
		values.put(KEY_PH_NO, gs.getPhoneNumber());
		values.put(KEY_email, gs.getEmail());

		db.insert(TABLE_CONTACTS, null, values);
		db.close();
	}

	GSfeedback getGSfeedback(int id)
	{
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(TABLE_CONTACTS, new String[]
		{ KEY_ID, KEY_NAME, KEY_PH_NO, KEY_email }, KEY_ID + "=?",
				new String[]
				{ String.valueOf(id) }, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();

		// Indexes follow the projection above, not the table. Assumes a row with this id exists;
		// otherwise reading the cursor throws.
		GSfeedback contact = new GSfeedback(Integer.parseInt(cursor.getString(0)),
				cursor.getString(1), cursor.getString(2),cursor.getString(3));
		cursor.close();
		return contact;
	}

	public ArrayList<GSfeedback> getAllGSfeedbacks()
	{
		ArrayList<GSfeedback> contactList = new ArrayList<GSfeedback>();

		String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

		SQLiteDatabase db = this.getWritableDatabase();
		// SELECT * returns columns in table order, so index 2 is the phone number and index 3 the
		// email.
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst())
		{
			do
			{
				GSfeedback sfeedback = new GSfeedback();
				sfeedback.setID(Integer.parseInt(cursor.getString(0)));
				sfeedback.setName(cursor.getString(1));
				sfeedback.setPhoneNumber(cursor.getString(2));
				sfeedback.setEmail(cursor.getString(3));

				contactList.add(sfeedback);
			}
			while (cursor.moveToNext());
		}
		cursor.close();

		return contactList;
	}

	/**
	 * Returns the number of rows changed: 1 when the id exists, 0 when it does not.
	 */
	public int updateGSfeedback(GSfeedback gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, gs.getName());
		values.put(KEY_PH_NO, gs.getPhoneNumber());
		values.put(KEY_email, gs.getEmail());

		return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
				new String[]
				{ String.valueOf(gs.getID()) });
	}

	public void deleteGSfeedback(GSfeedback gs)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
				new String[]
				{ String.valueOf(gs.getID()) });

		db.close();
	}

	/**
	 * Counts by fetching every row and reading the cursor's size.
	 */
	public int getGSfeedbacksCount()
	{
		String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int n = cursor.getCount();
		cursor.close();

		return n;
	}
}
