// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object.collection;

import java.util.ArrayList;
import java.util.List;

import org.nakedobjects.object.NakedObject;

/**
 * The objects held in one collection field of an owning object. The element type is not checked
 * here: the console checks a dropped object against the addX method's parameter type.
 */
public class InternalCollection {
    private final List<NakedObject> elements = new ArrayList<>();

    public InternalCollection(Class elementType, NakedObject owner) {
    }

    public void add(NakedObject object) {
        elements.add(object);
    }

    public List<NakedObject> elements() {
        return elements;
    }
}
