// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object.value;

import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;

/**
 * A text value.
 */
public class TextString implements NakedValue {
    private String text = "";

    public TextString() {
    }

    public TextString(String text) {
        setValue(text);
    }

    public void setValue(String text) {
        this.text = text == null ? "" : text;
    }

    public void setText(String text) {
        setValue(text);
    }

    public Title title() {
        return new Title(text);
    }
}
