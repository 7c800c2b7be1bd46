/*
 * Drives the voter and demo-vote stores through DatabaseHandler and the registration store through
 * DatabaseHandlers, each time adding two records, reading them back singly and in bulk, updating
 * one and deleting one. Records are compared as lists of every getter, so a field that is dropped,
 * swapped or shifted fails the comparison. Each test expects its store to start empty, since
 * counts and ids are checked from one.
 */
package com.pellatro.jeevanreddy;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three record stores, through DatabaseHandler and DatabaseHandlers. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	/** A voter with each field named after its column, so a swapped column shows. */
	static GSEvents voter(String id, String rpting) {
		// votestatus is fixed at "0"; every other text field is the column name plus the id, so
		// voter("1", ...) gives surname "surname1" and so on.
		return new GSEvents(id, "surname" + id, "name" + id, "srlno" + id, rpting, "family" + id,
				"village" + id, "part" + id, "age" + id, "gender" + id, "votercard" + id, "0",
				"doorno" + id, "address" + id, "votingcenter" + id, "phoneno" + id, "cparty" + id,
				"dead" + id, "timestamp" + id);
	}

	static List<String> fields(GSEvents v) {
		// Lists the getters in constructor order, so fields(voter(...)) and the fields of a stored
		// copy line up column by column.
		return Arrays.asList(v.getID(), v.getSurname(), v.getName(), v.getSrlno(), v.getRpting(),
				v.getFamily(), v.getVillage(), v.getPart(), v.getAge(), v.getGender(), v.getVotercard(),
				v.getVotestatus(), v.getDoorno(), v.getAddress(), v.getVotingcenter(), v.getPhoneno(),
				v.getCparty(), v.getDead(), v.getTimestamp());
	}

	@Test
	public void voterStoreKeepsUpdatesFiltersAndDeletesOne() {
		GSEvents first = voter("1", "0");
		GSEvents second = voter("2", "2");
		db.addGSEvents(first);
		db.addGSEvents(second);

		assertEquals(2, db.getGSEventsCount());
		// getGSEvents takes an int even though the voter id is text; 1 here finds the voter whose
		// id is "1".
		assertEquals(fields(first), fields(db.getGSEvents(1)));
		List<List<String>> all = new ArrayList<List<String>>();
		for (GSEvents v : db.getAllGSEvents()) {
			all.add(fields(v));
		}
		assertEquals(Arrays.asList(fields(first), fields(second)), all);
		// The second voter holds "2" in both id and rpting, and no other voter holds "2" in
		// either, so exactly one match is expected.
		assertEquals(1, db.getProduct("2"));

		GSEvents changed = voter("1", "1");
		changed.setVillage("Alur");
		changed.setPhoneno("9000");
		// The return is the count of rows changed: one for a stored id, and the second voter must
		// stay untouched.
		assertEquals(1, db.updateGSEvents(changed));
		assertEquals(fields(changed), fields(db.getGSEvents(1)));
		assertEquals(fields(second), fields(db.getGSEvents(2)));

		// With the first voter's rpting now "1" and the second's "2", only the second is listed.
		List<GSEvents> editable = db.getAllGSEditable();
		assertEquals(1, editable.size());
		assertEquals(fields(second), fields(editable.get(0)));

		db.deleteGSEvents(first);
		assertEquals(1, db.getGSEventsCount());
		assertEquals(fields(second), fields(db.getAllGSEvents().get(0)));
	}

	@Test
	public void voterIdThatIsNotStoredAnswersZero() {
		db.addGSEvents(voter("1", "0"));

		// An id that is not stored gives 0 from both calls, and the stored voter keeps every
		// field.
		assertEquals(0, db.getProduct("7"));
		assertEquals(0, db.updateGSEvents(voter("7", "1")));
		assertEquals(fields(voter("1", "0")), fields(db.getGSEvents(1)));
	}

	static List<Object> fields(GSdemovote d) {
		return Arrays.<Object>asList(d.getID(), d.getConstituency(), d.getPollarea(), d.getPollcenter(),
				d.getName(), d.getPhoneNumber(), d.getArea(), d.getCity());
	}

	@Test
	public void demoVoteStoreNumbersKeepsUpdatesAndDeletesOne() {
		// Both are added with id 0; the store gives them 1 and 2 in the order added, which the
		// later lines check.
		db.addGSdemovote(new GSdemovote(0, "East", "Ward 1", "School", "Kiran", "900", "Alur", "Hyd"));
		db.addGSdemovote(new GSdemovote(0, "West", "Ward 2", "Hall", "Ravi", "901", "Bela", "Wgl"));

		assertEquals(2, db.getGSdemovotesCount());
		GSdemovote second = new GSdemovote(2, "West", "Ward 2", "Hall", "Ravi", "901", "Bela", "Wgl");
		assertEquals(fields(second), fields(db.getGSdemovote(2)));
		List<GSdemovote> all = db.getAllGSdemovotes();
		assertEquals(Arrays.asList(1, 2), Arrays.asList(all.get(0).getID(), all.get(1).getID()));
		assertEquals(fields(second), fields(all.get(1)));

		GSdemovote changed = new GSdemovote(1, "North", "Ward 3", "Temple", "Kiran R", "902", "Cira", "Krm");
		assertEquals(1, db.updateGSdemovote(changed));
		assertEquals(fields(changed), fields(db.getGSdemovote(1)));

		// Deletion uses the updated record with id 1, so only the second row, unchanged, may
		// remain.
		db.deleteGSdemovote(changed);
		assertEquals(1, db.getGSdemovotesCount());
		assertEquals(fields(second), fields(db.getAllGSdemovotes().get(0)));
	}

	static List<Object> fields(GSfeedback f) {
		return Arrays.<Object>asList(f.getID(), f.getName(), f.getPhoneNumber(), f.getEmail());
	}

	@Test
	public void registrationStoreNumbersKeepsUpdatesAndDeletesOne() {
		// Registrations live in DatabaseHandlers, a separate class from the voter and demo-vote
		// handler.
		DatabaseHandlers registrations = new DatabaseHandlers(RuntimeEnvironment.getApplication());
		registrations.addGSfeedback(new GSfeedback(0, "Kiran", "900", "kiran@example.com"));
		registrations.addGSfeedback(new GSfeedback(0, "Ravi", "901", "ravi@example.com"));

		assertEquals(2, registrations.getGSfeedbacksCount());
		GSfeedback second = new GSfeedback(2, "Ravi", "901", "ravi@example.com");
		assertEquals(fields(second), fields(registrations.getGSfeedback(2)));
		List<GSfeedback> all = registrations.getAllGSfeedbacks();
		assertEquals(fields(new GSfeedback(1, "Kiran", "900", "kiran@example.com")), fields(all.get(0)));
		assertEquals(fields(second), fields(all.get(1)));

		GSfeedback changed = new GSfeedback(1, "Kiran R", "902", "kr@example.com");
		assertEquals(1, registrations.updateGSfeedback(changed));
		assertEquals(fields(changed), fields(registrations.getGSfeedback(1)));

		registrations.deleteGSfeedback(changed);
		assertEquals(1, registrations.getGSfeedbacksCount());
		assertEquals(fields(second), fields(registrations.getAllGSfeedbacks().get(0)));
	}
}
