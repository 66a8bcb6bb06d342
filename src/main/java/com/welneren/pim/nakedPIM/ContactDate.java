/*
 * Pairs an editable name with an editable date value and titles itself as name, colon, then the
 * date's own title.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.control.About;
import org.nakedobjects.object.control.ActionController;
import org.nakedobjects.object.value.Date;
import org.nakedobjects.object.value.TextString;

public class ContactDate extends AbstractNakedObject {
    private final TextString name = new TextString();
    private final Date date = new Date();
    
    public About aboutActionShowMap() {
        return ActionController.ALLOW;
    }
    
    /**
     * Entries match getName and getDate, in the order they are shown.
     */
    public static String attributeOrder() {
        return "Name, Date";
    }
    
    public TextString getName() {
        return name;
    }
    
    public Date getDate() {
        return date;
    }
    
    public Title title ( ) {
        return new Title( name).append( ": ").append( date);
    }
}
