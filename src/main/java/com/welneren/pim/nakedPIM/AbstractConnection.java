/*
 * Base for the contact connection kinds. It holds the shared editable name, titles itself by that
 * name alone, and reports its own class as the type with no value (null). Each subclass hides the
 * static type and overrides the getters to supply its own kind and value.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.control.About;
import org.nakedobjects.object.control.ActionController;
import org.nakedobjects.object.value.TextString;

public abstract class AbstractConnection extends AbstractNakedObject implements Connection{
    protected final TextString name = new TextString();
    /**
     * Static fields are not polymorphic, so each subclass declares its own type and overrides
     * getConnectionType; without that override a subclass would report AbstractConnection.
     */
    protected static final Class type = AbstractConnection.class;

    public About aboutActionShowMap() {
        return ActionController.ALLOW;
    }
    
    public Class getConnectionType() {
        return type;
    }
    
    /**
     * Each entry matches a getter without its get prefix, e.g. Connection Name to
     * getConnectionName.
     */
    public static String attributeOrder() {
        return "Connection Name, Connection Type, Connection";
    }
    
    public TextString getConnectionName() {
        return name;
    }
    
    public NakedValue getConnection() {
        return null;
    }

    public Title title ( ) {
        return new Title( name);
    }
}
