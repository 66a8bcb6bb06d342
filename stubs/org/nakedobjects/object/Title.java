// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object;

import org.nakedobjects.object.value.TextString;

/**
 * The text an object or value shows as its name, built up by appending.
 */
public class Title {
    private final StringBuilder text = new StringBuilder();

    public Title(TextString text) {
        append(text);
    }

    public Title(String text) {
        append(text);
    }

    public Title append(String text) {
        this.text.append(text);
        return this;
    }

    public Title append(NakedValue value) {
        return value == null ? this : append(value.title().toString());
    }

    /**
     * A null object appends nothing.
     */
    public Title append(NakedObject object) {
        return object == null ? this : append(object.title().toString());
    }

    public String toString() {
        return text.toString();
    }
}
