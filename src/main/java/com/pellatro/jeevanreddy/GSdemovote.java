/*
 * Holds one demovotes row: an int id plus seven text columns, with a constructor whose arguments
 * follow the field order.
 */
package com.pellatro.jeevanreddy;

/**
 * One demovotes row. The id is given by SQLite when the row is added.
 */
public class GSdemovote
{
	/**
	 * DatabaseTest passes 0 here when adding and reads back 1 and 2 for the first two rows added,
	 * so the stored id comes from the store, not from this value.
	 */
	int id;
	String constituency, pollarea, pollcenter, name, phoneNumber, area, city;

	public GSdemovote()
	{
	}

	public GSdemovote(int id, String constituency, String pollarea, String pollcenter,
			String name, String phoneNumber, String area, String city)
	{
		this.id = id;
		this.constituency = constituency;
		this.pollarea = pollarea;
		this.pollcenter = pollcenter;
		this.name = name;
		this.phoneNumber = phoneNumber;
		this.area = area;
		this.city = city;
	}

	/**
	 * The value that updateGSdemovote and deleteGSdemovote use to pick the row in DatabaseTest:
	 * setting it to 1 rewrites or removes the first row added.
	 */
	public int getID()
	{
		return id;
	}

	public void setID(int id)
	{
		this.id = id;
	}

	public String getConstituency()
	{
		return constituency;
	}

	public void setConstituency(String constituency)
	{
		this.constituency = constituency;
	}

	public String getPollarea()
	{
		return pollarea;
	}

	public void setPollarea(String pollarea)
	{
		this.pollarea = pollarea;
	}

	public String getPollcenter()
	{
		return pollcenter;
	}

	public void setPollcenter(String pollcenter)
	{
		this.pollcenter = pollcenter;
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

	public String getArea()
	{
		return area;
	}

	public void setArea(String area)
	{
		this.area = area;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}
}
