/*
 * Represents one contact as name text plus collections of addresses, connections, dates,
 * relationships and categories, and one optional note. Each collection is created with this
 * contact as its owner. The action methods ask the framework for a fresh instance, attach it, call
 * objectChanged and return it. The add methods attach an existing item, and only addRelationships
 * and addCategories also call objectChanged. The title joins the first and last names.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.NakedObject;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.collection.InternalCollection;
import org.nakedobjects.object.control.About;
import org.nakedobjects.object.control.ActionController;
import org.nakedobjects.object.value.TextString;

/**
 * contact class - will represent any contact (person, business etc) information
 * <br>
 */
public class Contact extends AbstractNakedObject {
    private final TextString firstName = new TextString();
    private final TextString lastName = new TextString();
    private final TextString middleName = new TextString();
    
    private final InternalCollection addresses = new InternalCollection(Address.class, this);
    /**
     * Typed to AbstractConnection, while addConnections casts each Connection to NakedObject; that
     * cast holds for every connection class shown, since they all extend AbstractConnection.
     */
    private final InternalCollection connections = new InternalCollection(AbstractConnection.class, this); //gives ability to add/use different connection modes
    
    private Note note;
    private final InternalCollection dates = new InternalCollection(ContactDate.class, this);
    private final InternalCollection relationships = new InternalCollection(Relationship.class, this);
    private final InternalCollection categories = new InternalCollection(Category.class, this);
    
    /**
     * Each entry matches a getter without its get prefix, e.g. Dates to getDates.
     */
    public static String attributeOrder() {
        return "First Name, Middle Name, Last Name, Addresses, Connections, Note, Dates, Relationships, Categories";
    }
    
    public TextString getFirstName() {
        return firstName;
    }
    
    public TextString getLastName() {
        return lastName;
    }
    
    public TextString getMiddleName() {
        return middleName;
    }
    
    public InternalCollection getAddresses() {
        return addresses;
    }
    
    public void addAddresses(Address address) {
        addresses.add(address);
    }
    
    public Address actionNewAddress() {
        Address newAddress = (Address) AbstractNakedObject.createInstance(Address.class);
        getAddresses().add(newAddress);
        objectChanged();
        return newAddress;
    }
    
    public InternalCollection getConnections() {
        return connections;
    }
    
    public void addConnections(Connection connection) {
        getConnections().add((NakedObject) connection);
    }
    
    /**
     * Always creates a PhoneConnection, whichever of the other connection kinds might be wanted.
     */
    public Connection actionNewConnections() {
        Connection newConnection = (Connection) AbstractNakedObject.createInstance(PhoneConnection.class);
        addConnections(newConnection);
        objectChanged();
        return newConnection;
    }
    
    public Note getNote() {
        // Resolves the note through the framework before handing it out so callers see its loaded
        // state; the call is made even when note is null.
        resolve(note);
        return note;
    }
    
    public void setNote(Note note) {
        this.note = note;
        objectChanged();
    }
    
    /**
     * Replaces any existing note; aboutActionAddNote vetoes this action once a note is present.
     */
    public Note actionAddNote() {
        Note newNote = (Note) AbstractNakedObject.createInstance(Note.class);
        setNote(newNote);
        objectChanged();
        return newNote;
    }
    
    /**
     * Checks through getNote so the test sees the resolved note; the action stays open only while
     * no note is attached, keeping one note per contact.
     */
    public About aboutActionAddNote() {
        if(getNote() == null) {
            return ActionController.ALLOW;
        } else {
            return ActionController.VETO;
        }
    }
    
    public InternalCollection getDates() {
        return dates;
    }
    
    public void addDates(ContactDate date) {
        dates.add(date);
    }
    
    public ContactDate actionNewDate() {
        ContactDate newDate = (ContactDate) AbstractNakedObject.createInstance(ContactDate.class);
        getDates().add(newDate);
        objectChanged();
        return newDate;
    }
    
    public InternalCollection getRelationships() {
        return relationships;
    }
    
    /**
     * Unlike addAddresses and addDates, this marks the contact changed after adding.
     */
    public void addRelationships(Relationship relationship) {
        relationships.add(relationship);
        objectChanged();
    }
    
    public Relationship actionNewRelationships() {
        Relationship newRelationship = (Relationship) AbstractNakedObject.createInstance(Relationship.class);
        getRelationships().add(newRelationship);
        objectChanged();
        return newRelationship;
    }
    public InternalCollection getCategories() {
        return categories;
    }
    
    public void addCategories(Category category) {
        categories.add(category);
        objectChanged();
    }
    
    /**
     * Attaches the new category to this contact only; it is not added to any category's children
     * collection.
     */
    public Category actionAddCategory() {
        Category newCategory = (Category) AbstractNakedObject.createInstance(Category.class);
        addCategories(newCategory);
        objectChanged();
        return newCategory;
    }
    
    /**
     * Gives first name, a space, then last name, e.g. "<first> <last>"; the middle name is left
     * out.
     */
    public Title title ( ) {
        return getFirstName().title().append( " ").append( getLastName());
    } 
}
