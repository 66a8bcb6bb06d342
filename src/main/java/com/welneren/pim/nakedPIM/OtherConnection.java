/*
 * A connection whose value is one editable text string, reporting OtherConnection as its type. Its
 * title is name, colon, value, e.g. a name of Chat gives "Chat: " followed by the text.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

public class OtherConnection extends AbstractConnection {
    protected static final Class type = OtherConnection.class;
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
