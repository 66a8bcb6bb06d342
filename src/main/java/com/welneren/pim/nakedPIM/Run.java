package com.welneren.pim.nakedPIM;

import org.nakedobjects.Exploration;
import org.nakedobjects.object.NakedClassList;
import org.nakedobjects.object.value.Date;
import org.nakedobjects.object.value.TextString;

/**
 * Registers the domain classes with the framework and builds a small set of sample objects that
 * point at one another.
 */
public class Run extends Exploration {

    // Class references, looked up by name on first use and then reused
    static Class contactClass;
    static Class addressClass;
    static Class cellConnectionClass;
    static Class emailConnectionClass;
    static Class faxConnectionClass;
    static Class otherConnectionClass;
    static Class pagerConnectionClass;
    static Class phoneConnectionClass;
    static Class webConnectionClass;
    static Class noteClass;
    static Class contactDateClass;
    static Class relationshipClass;
    static Class categoryClass;

    /**
     * Each line loads a class by name only while its cached field is still null, so later calls
     * reuse the stored Class. A misspelled name fails here with NoClassDefFoundError.
     */
    public void classSet(NakedClassList classes) {
	    classes.addClass(contactClass == null ? contactClass = loadClass("com.welneren.pim.nakedPIM.Contact") : contactClass);
	    classes.addClass(addressClass == null ? addressClass = loadClass("com.welneren.pim.nakedPIM.Address") : addressClass);
	    classes.addClass(cellConnectionClass == null ? cellConnectionClass = loadClass("com.welneren.pim.nakedPIM.CellConnection") : cellConnectionClass);
	    classes.addClass(emailConnectionClass == null ? emailConnectionClass = loadClass("com.welneren.pim.nakedPIM.EmailConnection") : emailConnectionClass);
	    classes.addClass(faxConnectionClass == null ? faxConnectionClass = loadClass("com.welneren.pim.nakedPIM.FaxConnection") : faxConnectionClass);
	    classes.addClass(otherConnectionClass == null ? otherConnectionClass = loadClass("com.welneren.pim.nakedPIM.OtherConnection") : otherConnectionClass);
	    classes.addClass(pagerConnectionClass == null ? pagerConnectionClass = loadClass("com.welneren.pim.nakedPIM.PagerConnection") : pagerConnectionClass);
	    classes.addClass(phoneConnectionClass == null ? phoneConnectionClass = loadClass("com.welneren.pim.nakedPIM.PhoneConnection") : phoneConnectionClass);
	    classes.addClass(webConnectionClass == null ? webConnectionClass = loadClass("com.welneren.pim.nakedPIM.WebConnection") : webConnectionClass);
	    classes.addClass(noteClass == null ? noteClass = loadClass("com.welneren.pim.nakedPIM.Note") : noteClass);
	    classes.addClass(contactDateClass == null ? contactDateClass = loadClass("com.welneren.pim.nakedPIM.ContactDate") : contactDateClass);
	    classes.addClass(relationshipClass == null ? relationshipClass = loadClass("com.welneren.pim.nakedPIM.Relationship") : relationshipClass);
	    classes.addClass(categoryClass == null ? categoryClass = loadClass("com.welneren.pim.nakedPIM.Category") : categoryClass);
    }

    /**
     * Objects are built in dependency order. Every contact that a Relationship names is created
     * before that relationship, and the shared work address exists before the contacts that reuse
     * it.
     */
    public void initObjects() {
			// This uses the same lazy lookup as classSet, so it still works if classSet has not
			// filled the cached fields yet.
			Contact mark = (Contact) createInstance(contactClass == null ? contactClass = loadClass("com.welneren.pim.nakedPIM.Contact") : contactClass);
			mark.getFirstName().setValue("Peter");
			mark.getLastName().setValue("Sample");
			mark.getMiddleName().setValue("Q.");
	    	
			EmailConnection mcrocker = (EmailConnection) createInstance(emailConnectionClass == null ? emailConnectionClass = loadClass("com.welneren.pim.nakedPIM.EmailConnection") : emailConnectionClass);
			// getConnection is declared as NakedValue. The TextString cast on the next line throws
			// ClassCastException unless the connection actually holds a TextString.
			mcrocker.getConnectionName().setValue("Home");
			((TextString) mcrocker.getConnection()).setValue("psample@home.example");
			mark.getConnections().add(mcrocker);

			EmailConnection mcrockerd= (EmailConnection) createInstance(emailConnectionClass == null ? emailConnectionClass = loadClass("com.welneren.pim.nakedPIM.EmailConnection") : emailConnectionClass);
			mcrockerd.getConnectionName().setValue("Work");
			((TextString) mcrockerd.getConnection()).setValue("psample@acmewidgets.example");
			mark.getConnections().add(mcrockerd);

			Address home = (Address) createInstance(addressClass == null ? addressClass = loadClass("com.welneren.pim.nakedPIM.Address") : addressClass);
			home.getAddressName().setValue("Home");
			home.getAddress1().setValue("100 First Ave.");
			home.getAddress2().setValue("Apt. 1-1");
			home.getCity().setValue("Springfield");
			home.getState().setValue("NJ");
			home.getCode().setValue("12345");
			home.getCountry().setValue("USA");
			mark.getAddresses().add(home);

			// This single Address instance is also added to carl, sal and datarp. An edit to it
			// therefore shows under all four contacts.
			Address work = (Address) createInstance(addressClass == null ? addressClass = loadClass("com.welneren.pim.nakedPIM.Address") : addressClass);
			work.getAddressName().setValue("Work");
			work.getAddress1().setValue("200 Second Ave.");
			work.getCity().setValue("Riverton");
			work.getState().setValue("NJ");
			work.getCode().setValue("54321");
			work.getCountry().setValue("USA");
			mark.getAddresses().add(work);

			ContactDate birthday = (ContactDate) createInstance(contactDateClass == null ? contactDateClass = loadClass("com.welneren.pim.nakedPIM.ContactDate") : contactDateClass);
			birthday.getName().setValue("birthday");
			birthday.getDate().setValue(new Date(28, 2, 1965));
			mark.getDates().add(birthday);
			
			Note note = (Note) createInstance(noteClass == null ? noteClass = loadClass("com.welneren.pim.nakedPIM.Note") : noteClass);
			note.getNote().setValue("Notes aren't really implemented yet");
			mark.setNote(note);

			Contact richard = (Contact) createInstance(contactClass == null ? contactClass = loadClass("com.welneren.pim.nakedPIM.Contact") : contactClass);
			richard.getFirstName().setValue("Henry");
			richard.getLastName().setValue("Walker");

			EmailConnection rmatthews = (EmailConnection) createInstance(emailConnectionClass == null ? emailConnectionClass = loadClass("com.welneren.pim.nakedPIM.EmailConnection") : emailConnectionClass);
			rmatthews.getConnectionName().setValue("Work");
			((TextString) rmatthews.getConnection()).setValue("hwalker@consulting.example");
			richard.getConnections().add(rmatthews);

			Contact robert = (Contact) createInstance(contactClass == null ? contactClass = loadClass("com.welneren.pim.nakedPIM.Contact") : contactClass);
			robert.getFirstName().setValue("Oliver");
			robert.getLastName().setValue("Stone");

			EmailConnection rpawson = (EmailConnection) createInstance(emailConnectionClass == null ? emailConnectionClass = loadClass("com.welneren.pim.nakedPIM.EmailConnection") : emailConnectionClass);
			rpawson.getConnectionName().setValue("Work");
			((TextString) rpawson.getConnection()).setValue("ostone@framework.example");
			robert.getConnections().add(rpawson);

			// Two Relationship objects are built, one held by each contact, so that robert and
			// richard each list the other as a colleague.
			Relationship colleague = (Relationship) createInstance(relationshipClass == null ? relationshipClass = loadClass("com.welneren.pim.nakedPIM.Relationship") : relationshipClass);
			colleague.getRelationship().setValue("Colleague");
			colleague.setContact(richard);
			robert.addRelationships(colleague);
			
			Relationship colleague2 = (Relationship) createInstance(relationshipClass == null ? relationshipClass = loadClass("com.welneren.pim.nakedPIM.Relationship") : relationshipClass);
			colleague2.getRelationship().setValue("Colleague");
			colleague2.setContact(robert);
			richard.addRelationships(colleague2);
		
			Contact carl = (Contact) createInstance(contactClass == null ? contactClass = loadClass("com.welneren.pim.nakedPIM.Contact") : contactClass);
			carl.getFirstName().setValue("Frank");
			carl.getLastName().setValue("Miller");

			EmailConnection csayres = (EmailConnection) createInstance(emailConnectionClass == null ? emailConnectionClass = loadClass("com.welneren.pim.nakedPIM.EmailConnection") : emailConnectionClass);
			csayres.getConnectionName().setValue("Work");
			((TextString) csayres.getConnection()).setValue("frank@acmewidgets.example");
			carl.getConnections().add(csayres);

			// This is the same work instance that mark holds, not a copy.
			carl.getAddresses().add(work);

			// This points at mark, who was created first, so the reference is already populated
			// here.
			Relationship supervisor = (Relationship) createInstance(relationshipClass == null ? relationshipClass = loadClass("com.welneren.pim.nakedPIM.Relationship") : relationshipClass);
			supervisor.getRelationship().setValue("Supervisor");
			supervisor.setContact(mark);
			carl.addRelationships(supervisor);
		
			Contact sal = (Contact) createInstance(contactClass == null ? contactClass = loadClass("com.welneren.pim.nakedPIM.Contact") : contactClass);
			sal.getFirstName().setValue("Victor");
			sal.getLastName().setValue("Hale");

			EmailConnection sdanna = (EmailConnection) createInstance(emailConnectionClass == null ? emailConnectionClass = loadClass("com.welneren.pim.nakedPIM.EmailConnection") : emailConnectionClass);
			sdanna.getConnectionName().setValue("Work");
			((TextString) sdanna.getConnection()).setValue("vhale@acmewidgets.example");
			sal.getConnections().add(sdanna);

			sal.getAddresses().add(work);

			Contact datarp = (Contact) createInstance(contactClass == null ? contactClass = loadClass("com.welneren.pim.nakedPIM.Contact") : contactClass);
			// The company is modelled as a Contact that has only its first name set.
			datarp.getFirstName().setValue("Acme Widgets Corp.");

			PhoneConnection office = (PhoneConnection) createInstance(phoneConnectionClass == null ? phoneConnectionClass = loadClass("com.welneren.pim.nakedPIM.PhoneConnection") : phoneConnectionClass);
			office.getConnectionName().setValue("Office");
			((TextString) office.getConnection()).setValue("(555) 010-0001");
			datarp.getConnections().add(office);

			PhoneConnection tollFree = (PhoneConnection) createInstance(phoneConnectionClass == null ? phoneConnectionClass = loadClass("com.welneren.pim.nakedPIM.PhoneConnection") : phoneConnectionClass);
			tollFree.getConnectionName().setValue("Toll Free");
			((TextString) tollFree.getConnection()).setValue("(555) 010-0002");
			datarp.getConnections().add(tollFree);

			FaxConnection fax = (FaxConnection) createInstance(faxConnectionClass == null ? faxConnectionClass = loadClass("com.welneren.pim.nakedPIM.FaxConnection") : faxConnectionClass);
			fax.getConnectionName().setValue("Fax");
			((TextString) fax.getConnection()).setValue("(555) 010-0003");
			datarp.getConnections().add(fax);

			datarp.getAddresses().add(work);

			// These three relationships point at carl, sal and mark. All of them must already be
			// fully built above this point.
			Relationship president = (Relationship) createInstance(relationshipClass == null ? relationshipClass = loadClass("com.welneren.pim.nakedPIM.Relationship") : relationshipClass);
			president.getRelationship().setValue("President");
			president.setContact(carl);
			datarp.addRelationships(president);

			Relationship vicePresident = (Relationship) createInstance(relationshipClass == null ? relationshipClass = loadClass("com.welneren.pim.nakedPIM.Relationship") : relationshipClass);
			vicePresident.getRelationship().setValue("Vice President");
			vicePresident.setContact(sal);
			datarp.addRelationships(vicePresident);

			Relationship employee = (Relationship) createInstance(relationshipClass == null ? relationshipClass = loadClass("com.welneren.pim.nakedPIM.Relationship") : relationshipClass);
			employee.getRelationship().setValue("Software Engineer");
			employee.setContact(mark);
			datarp.addRelationships(employee);
    }

    /**
     * main only constructs a Run. Any further behaviour comes from the Exploration constructor.
     */
    public static void main(String[] args) {
        new Run();
    }
    /**
     * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError and keeps the
     * original message. This lets the inline lookups run without try blocks, and a missing class
     * surfaces as an Error at its first lookup.
     */
    static Class loadClass(String className) {
		 try {
	        return Class.forName(className);
		 } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
