/*
 * Links a text label for a relationship to another contact. The contact starts null through the
 * no-argument constructor. getContact resolves a contact that is set before returning it, and
 * setContact marks this object changed.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

public class Relationship extends AbstractNakedObject {
    private final TextString relationship = new TextString();
    private Contact contact;
    
    public Relationship() {
        this.contact = null;
    }
    
    public Relationship(Contact contact) {
        this.contact = contact;
    }
    
    public static String attributeOrder() {
        return "Relationship, Contact";
    }
    
    public TextString getRelationship() {
        return relationship;
    }
    
    public Contact getContact() {
        if (contact != null) {
            contact.resolve();
        }
        return contact;
    }
    
    public void setContact(Contact contact) {
        this.contact = contact;
        objectChanged();
    }
    
    public Title title ( ) {
        // Appends the stored contact field directly rather than through getContact, so no resolve
        // happens when building the title.
        return new Title( relationship).append( ": ").append( contact);
    }
}
