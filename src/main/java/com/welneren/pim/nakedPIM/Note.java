/*
 * Wraps one text value as an object that a contact refers to. The field is final, so edits go
 * through the TextString itself rather than replacing it, and the title is the text's own title.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

public class Note extends AbstractNakedObject {
    private final TextString note;
    
    public Note() {
        this.note = new TextString();
    }
    
    public Note(String note) {
        this.note = new TextString(note);
    }
    
    public TextString getNote() {
        return note;
    }
    
    public Title title ( ) {
        return note.title();
    }
}
