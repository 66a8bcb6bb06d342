/*
 * A connection whose value is one editable text string, reporting PhoneConnection as its type. Its
 * title is name, colon, value, e.g. a name of Home gives "Home: " followed by the text.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

public class PhoneConnection extends AbstractConnection {
    protected static final Class type = PhoneConnection.class;
    private final TextString connection = new TextString();
    
    public Class getConnectionType() {
        return type;
    }
    
    public NakedValue getConnection() {
        return connection;
    }

    public Title title ( ) {
        return new Title( name).append( ": ").append(connection);
    }
}
