/*
 * Holds one registration row: an int id and three text columns, with a constructor in field order.
 */
package com.pellatro.jeevanreddy;

/**
 * One firstregistration row. The id is given by SQLite when the row is added.
 */
public class GSfeedback
{
	/**
	 * Adds pass 0; DatabaseTest reads back 1 and 2 in the order added, and updates and deletes by
	 * this id.
	 */
	int id;
	String name, phoneNumber, email;

	public GSfeedback()
	{
	}

	public GSfeedback(int id, String name, String phoneNumber, String email)
	{
		this.id = id;
		this.name = name;
		this.phoneNumber = phoneNumber;
		this.email = email;
	}

	public int getID()
	{
		return id;
	}

	public void setID(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}
}
