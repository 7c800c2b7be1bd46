/*
 * Carries the nineteen columns of one voter row as strings, in one order shared by the fields, the
 * full constructor and DatabaseTest's fields list, so a record can be built, stored, read back and
 * compared column by column.
 */
package com.pellatro.jeevanreddy;

/**
 * One contact_list row: a voter. Fields are in the table's column order, all text.
 */
public class GSEvents
{
	/**
	 * Even id and age are text: DatabaseTest asks getGSEvents for row 1 with an int, while this id
	 * holds the string "1".
	 */
	String id, surname, name, srlno, rpting;
	String family, village, part, age, gender;
	String votercard, votestatus, doorno, address, votingcenter;
	String phoneno, cparty, dead, timestamp;

	/**
	 * Leaves every field null until the setters fill it.
	 */
	public GSEvents()
	{
	}

	/**
	 * Arguments go in field order; all nineteen are strings, so swapping two still compiles, which
	 * is why DatabaseTest gives each field a value named after its column.
	 */
	public GSEvents(String id, String surname, String name, String srlno, String rpting,
			String family, String village, String part, String age, String gender,
			String votercard, String votestatus, String doorno, String address, String votingcenter,
			String phoneno, String cparty, String dead, String timestamp)
	{
		this.id = id;
		this.surname = surname;
		this.name = name;
		this.srlno = srlno;
		this.rpting = rpting;
		this.family = family;
		this.village = village;
		this.part = part;
		this.age = age;
		this.gender = gender;
		this.votercard = votercard;
		this.votestatus = votestatus;
		this.doorno = doorno;
		this.address = address;
		this.votingcenter = votingcenter;
		this.phoneno = phoneno;
		this.cparty = cparty;
		this.dead = dead;
		this.timestamp = timestamp;
	}

	/**
	 * Spelled getID, not getId, as in GSdemovote and GSfeedback.
	 */
	public String getID()
	{
		return id;
	}

	/**
	 * In DatabaseTest, updating a record whose id is not stored changes no row and returns 0.
	 */
	public void setID(String id)
	{
		this.id = id;
	}

	public String getSurname()
	{
		return surname;
	}

	public void setSurname(String surname)
	{
		this.surname = surname;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getSrlno()
	{
		return srlno;
	}

	public void setSrlno(String srlno)
	{
		this.srlno = srlno;
	}

	/**
	 * DatabaseTest gives rpting "0", "1" or "2"; after one voter's rpting goes from "0" to "1",
	 * only the voter with "2" comes back from getAllGSEditable.
	 */
	public String getRpting()
	{
		return rpting;
	}

	public void setRpting(String rpting)
	{
		this.rpting = rpting;
	}

	public String getFamily()
	{
		return family;
	}

	public void setFamily(String family)
	{
		this.family = family;
	}

	public String getVillage()
	{
		return village;
	}

	public void setVillage(String village)
	{
		this.village = village;
	}

	public String getPart()
	{
		return part;
	}

	public void setPart(String part)
	{
		this.part = part;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getVotercard()
	{
		return votercard;
	}

	public void setVotercard(String votercard)
	{
		this.votercard = votercard;
	}

	public String getVotestatus()
	{
		return votestatus;
	}

	public void setVotestatus(String votestatus)
	{
		this.votestatus = votestatus;
	}

	public String getDoorno()
	{
		return doorno;
	}

	public void setDoorno(String doorno)
	{
		this.doorno = doorno;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getVotingcenter()
	{
		return votingcenter;
	}

	public void setVotingcenter(String votingcenter)
	{
		this.votingcenter = votingcenter;
	}

	public String getPhoneno()
	{
		return phoneno;
	}

	public void setPhoneno(String phoneno)
	{
		this.phoneno = phoneno;
	}

	public String getCparty()
	{
		return cparty;
	}

	public void setCparty(String cparty)
	{
		this.cparty = cparty;
	}

	public String getDead()
	{
		return dead;
	}

	public void setDead(String dead)
	{
		this.dead = dead;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}
}
