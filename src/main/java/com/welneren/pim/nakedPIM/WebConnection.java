package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

public class WebConnection extends AbstractConnection {

    /**
     * This initializer runs before the field below is declared. Qualifying the name with the class
     * is what lets this forward reference compile. Giving webConnectionClass its own initializer
     * would reset it after this line runs.
     */
    protected final static Class type = WebConnection.webConnectionClass == null ? WebConnection.webConnectionClass = loadClass("com.welneren.pim.nakedPIM.WebConnection") : WebConnection.webConnectionClass;
    static Class webConnectionClass;
    
    private final TextString connection = new TextString();

    public Class getConnectionType() {
        return type;
    }

    public NakedValue getConnection() {
        return connection;
    }
    
    public Title title() {
        return new Title(name).append(": ").append(connection);
    }
    static Class loadClass(String className) {
    	 try {
    		return Class.forName(className);
     } catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

}
