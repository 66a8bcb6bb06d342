/*
 * Contract that every contact connection meets: a kind, an editable name, a value and a display
 * title.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

public interface Connection {
    Class getConnectionType();
    
    TextString getConnectionName();
    
    NakedValue getConnection();

    Title title();
}
