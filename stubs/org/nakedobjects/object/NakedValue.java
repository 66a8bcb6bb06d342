// Stand-in for the framework's type of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object;

/**
 * A value held in an object's field, such as a text or a date.
 */
public interface NakedValue {
    Title title();

    /**
     * Sets the value from the text a user typed; text that is no such value is refused with an
     * IllegalArgumentException and the value stays.
     */
    void setText(String text);
}
