/*
 * Sets up an exploration run of the contact manager: classSet registers each domain class with the
 * framework's class list, and initObjects builds a small, linked set of sample data. Every object
 * comes from createInstance and is filled in through the value objects its getters return, not
 * through setters. Contacts are created before any Relationship points at them. One Address
 * instance is attached to several contacts, so the sample graph shares objects rather than copying
 * them.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.Exploration;
import org.nakedobjects.object.NakedClassList;
import org.nakedobjects.object.value.Date;
import org.nakedobjects.object.value.TextString;

public class Run extends Exploration {

    /**
     * Each domain type the model should expose needs its own addClass call here, alongside the
     * thirteen already listed.
     */
    public void classSet(NakedClassList classes) {
	    classes.addClass(Contact.class);
	    classes.addClass(Address.class);
	    classes.addClass(CellConnection.class);
	    classes.addClass(EmailConnection.class);
	    classes.addClass(FaxConnection.class);
	    classes.addClass(OtherConnection.class);
	    classes.addClass(PagerConnection.class);
	    classes.addClass(PhoneConnection.class);
	    classes.addClass(WebConnection.class);
	    classes.addClass(Note.class);
	    classes.addClass(ContactDate.class);
	    classes.addClass(Relationship.class);
	    classes.addClass(Category.class);
    }

    public void initObjects() {
			// createInstance is given the class and its result is cast back to that class; the
			// names are then set on the value objects that the getters return.
			Contact mark = (Contact) createInstance(Contact.class);
			mark.getFirstName().setValue("Peter");
			mark.getLastName().setValue("Sample");
			mark.getMiddleName().setValue("Q.");
	    	
			// Each connection follows the same steps: create it, name it, cast getConnection to
			// TextString (that getter is declared to return a NakedValue) to set the value, then
			// add it to the owner's connections collection.
			EmailConnection mcrocker = (EmailConnection) createInstance(EmailConnection.class);
			mcrocker.getConnectionName().setValue("Home");
			((TextString) mcrocker.getConnection()).setValue("psample@home.example");
			mark.getConnections().add(mcrocker);

			EmailConnection mcrockerd= (EmailConnection) createInstance(EmailConnection.class);
			mcrockerd.getConnectionName().setValue("Work");
			((TextString) mcrockerd.getConnection()).setValue("psample@acmewidgets.example");
			mark.getConnections().add(mcrockerd);

			Address home = (Address) createInstance(Address.class);
			home.getAddressName().setValue("Home");
			home.getAddress1().setValue("100 First Ave.");
			home.getAddress2().setValue("Apt. 1-1");
			home.getCity().setValue("Springfield");
			home.getState().setValue("NJ");
			home.getCode().setValue("12345");
			home.getCountry().setValue("USA");
			mark.getAddresses().add(home);

			Address work = (Address) createInstance(Address.class);
			work.getAddressName().setValue("Work");
			work.getAddress1().setValue("200 Second Ave.");
			work.getCity().setValue("Riverton");
			work.getState().setValue("NJ");
			work.getCode().setValue("54321");
			work.getCountry().setValue("USA");
			mark.getAddresses().add(work);

			// A dated entry has a label and a Date value, and a contact holds these in its dates
			// collection.
			ContactDate birthday = (ContactDate) createInstance(ContactDate.class);
			birthday.getName().setValue("birthday");
			birthday.getDate().setValue(new Date(28, 2, 1965));
			mark.getDates().add(birthday);
			
			Note note = (Note) createInstance(Note.class);
			note.getNote().setValue("Notes aren't really implemented yet");
			// The note is a single reference, so it is set directly instead of being added to a
			// collection.
			mark.setNote(note);

			Contact richard = (Contact) createInstance(Contact.class);
			richard.getFirstName().setValue("Henry");
			richard.getLastName().setValue("Walker");

			EmailConnection rmatthews = (EmailConnection) createInstance(EmailConnection.class);
			rmatthews.getConnectionName().setValue("Work");
			((TextString) rmatthews.getConnection()).setValue("hwalker@consulting.example");
			richard.getConnections().add(rmatthews);

			Contact robert = (Contact) createInstance(Contact.class);
			robert.getFirstName().setValue("Oliver");
			robert.getLastName().setValue("Stone");

			EmailConnection rpawson = (EmailConnection) createInstance(EmailConnection.class);
			rpawson.getConnectionName().setValue("Work");
			((TextString) rpawson.getConnection()).setValue("ostone@framework.example");
			robert.getConnections().add(rpawson);

			// A relationship points one way, from its holder (robert) to the contact it names
			// (richard), so the reverse colleague link is built separately just below.
			Relationship colleague = (Relationship) createInstance(Relationship.class);
			colleague.getRelationship().setValue("Colleague");
			colleague.setContact(richard);
			robert.addRelationships(colleague);
			
			Relationship colleague2 = (Relationship) createInstance(Relationship.class);
			colleague2.getRelationship().setValue("Colleague");
			colleague2.setContact(robert);
			richard.addRelationships(colleague2);
		
			Contact carl = (Contact) createInstance(Contact.class);
			carl.getFirstName().setValue("Frank");
			carl.getLastName().setValue("Miller");

			EmailConnection csayres = (EmailConnection) createInstance(EmailConnection.class);
			csayres.getConnectionName().setValue("Work");
			((TextString) csayres.getConnection()).setValue("frank@acmewidgets.example");
			carl.getConnections().add(csayres);

			// This adds the same work Address object created for mark, so mark, carl, sal and
			// datarp all share it, and an edit made through one contact shows for all four.
			carl.getAddresses().add(work);

			Relationship supervisor = (Relationship) createInstance(Relationship.class);
			supervisor.getRelationship().setValue("Supervisor");
			// The supervisor link points at mark, who was created first; carl holds the link, and
			// nothing is added to mark.
			supervisor.setContact(mark);
			carl.addRelationships(supervisor);
		
			Contact sal = (Contact) createInstance(Contact.class);
			sal.getFirstName().setValue("Victor");
			sal.getLastName().setValue("Hale");

			EmailConnection sdanna = (EmailConnection) createInstance(EmailConnection.class);
			sdanna.getConnectionName().setValue("Work");
			((TextString) sdanna.getConnection()).setValue("vhale@acmewidgets.example");
			sal.getConnections().add(sdanna);

			sal.getAddresses().add(work);

			// An organisation is stored as a Contact with only the first name set and no last
			// name.
			Contact datarp = (Contact) createInstance(Contact.class);
			datarp.getFirstName().setValue("Acme Widgets Corp.");

			PhoneConnection office = (PhoneConnection) createInstance(PhoneConnection.class);
			office.getConnectionName().setValue("Office");
			((TextString) office.getConnection()).setValue("(555) 010-0001");
			datarp.getConnections().add(office);

			PhoneConnection tollFree = (PhoneConnection) createInstance(PhoneConnection.class);
			tollFree.getConnectionName().setValue("Toll Free");
			((TextString) tollFree.getConnection()).setValue("(555) 010-0002");
			datarp.getConnections().add(tollFree);

			FaxConnection fax = (FaxConnection) createInstance(FaxConnection.class);
			fax.getConnectionName().setValue("Fax");
			((TextString) fax.getConnection()).setValue("(555) 010-0003");
			datarp.getConnections().add(fax);

			datarp.getAddresses().add(work);

			// These relationships name carl, sal and mark, so those contacts must already exist;
			// that is why datarp is filled in last.
			Relationship president = (Relationship) createInstance(Relationship.class);
			president.getRelationship().setValue("President");
			president.setContact(carl);
			datarp.addRelationships(president);

			Relationship vicePresident = (Relationship) createInstance(Relationship.class);
			vicePresident.getRelationship().setValue("Vice President");
			vicePresident.setContact(sal);
			datarp.addRelationships(vicePresident);

			Relationship employee = (Relationship) createInstance(Relationship.class);
			employee.getRelationship().setValue("Software Engineer");
			employee.setContact(mark);
			datarp.addRelationships(employee);
    }

    public static void main(String[] args) {
        // Only constructs the run; neither classSet nor initObjects is called here.
        new Run();
    }
}
