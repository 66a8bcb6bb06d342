/*
 * Tests the domain classes directly, without the console: how titles are built from field values,
 * the class each connection kind reports, the veto on a second note, and how categories are
 * parented. Objects are made with constructors, so no object numbers are involved.
 */
package com.welneren.pim.nakedPIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.nakedobjects.object.control.ActionController;
import org.nakedobjects.object.value.Date;
import org.nakedobjects.object.value.TextString;

public class DomainRulesTest {

    @Test
    public void titles() {
        Contact ann = new Contact();
        ann.getFirstName().setValue("Ann");
        ann.getLastName().setValue("Lee");
        // A contact's title is its first and last name joined by a space.
        assertEquals("Ann Lee", ann.title().toString());

        Address address = new Address();
        address.getAddressName().setValue("Home");
        address.getAddress1().setValue("1 Main St");
        address.getCity().setValue("Springfield");
        // An address title is "name: first line, city", as in "Home: 1 Main St, Springfield".
        assertEquals("Home: 1 Main St, Springfield", address.title().toString());

        CellConnection cell = new CellConnection();
        cell.getConnectionName().setValue("Work");
        ((TextString) cell.getConnection()).setValue("555 0100");
        assertEquals("Work: 555 0100", cell.title().toString());

        ContactDate birthday = new ContactDate();
        birthday.getName().setValue("Birthday");
        birthday.getDate().setValue(new Date(28, 2, 1965));
        // Dates print as day/month/year with no zero padding, as in 28/2/1965.
        assertEquals("Birthday: 28/2/1965", birthday.title().toString());

        Relationship colleague = new Relationship();
        colleague.getRelationship().setValue("Colleague");
        // With no contact set, the title keeps the separator and ends in an empty part. Once Ann
        // is set, her own title fills it.
        assertEquals("Colleague: ", colleague.title().toString());
        colleague.setContact(ann);
        assertEquals("Colleague: Ann Lee", colleague.title().toString());

        assertEquals("call back", new Note("call back").title().toString());
    }

    @Test
    public void eachConnectionKindReportsItsOwnClass() {
        Connection[] kinds = {new CellConnection(), new EmailConnection(), new FaxConnection(), new OtherConnection(),
                new PagerConnection(), new PhoneConnection(), new WebConnection()};
        for (Connection kind : kinds) {
            // assertSame checks that getConnectionType returns the exact runtime Class of each
            // kind, not its shared supertype.
            assertSame(kind.getClass(), kind.getConnectionType());
        }
    }

    @Test
    public void addNoteIsVetoedOnceANoteExists() {
        Contact contact = new Contact();
        // A new contact has no note, so Add Note is allowed. After one call the note is stored on
        // the contact and the same check answers VETO.
        assertSame(ActionController.ALLOW, contact.aboutActionAddNote());
        Note note = contact.actionAddNote();
        assertSame(note, contact.getNote());
        assertSame(ActionController.VETO, contact.aboutActionAddNote());
    }

    @Test
    public void categoriesHangBelowRootUntilReparented() {
        Category parent = new Category("Work");
        // A category made with only a name already has a parent. That parent is titled "root" and
        // has no parent of its own.
        Category root = parent.getParent();
        assertEquals("root", root.title().toString());
        assertNull(root.getParent());

        Category child = parent.actionNewChild();
        assertSame(parent, child.getParent());
        assertTrue(parent.getChildren().elements().contains(child));

        Category moved = new Category("Clients");
        // Adding an existing category as a child also sets its parent, as actionNewChild does for
        // a new one.
        parent.addChildren(moved);
        assertSame(parent, moved.getParent());
        assertTrue(parent.getChildren().elements().contains(moved));
    }
}
