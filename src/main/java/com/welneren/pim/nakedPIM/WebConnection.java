/*
 * Stores a web connection value as a TextString and reports WebConnection as its connection type.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

public class WebConnection extends AbstractConnection {

    protected static final Class type = WebConnection.class;
    
    private final TextString connection = new TextString();

    public Class getConnectionType() {
        return type;
    }

    public NakedValue getConnection() {
        return connection;
    }
    
    /**
     * Joins the name field and the value with a colon, so the name Home and the value x give the
     * title "Home: x".
     */
    public Title title() {
        return new Title(name).append(": ").append(connection);
    }

}
