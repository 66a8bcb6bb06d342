// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object.collection;

import java.util.ArrayList;
import java.util.List;

import org.nakedobjects.object.NakedObject;

/**
 * The objects held in one collection field of an owning object.
 */
public class InternalCollection {
    private final Class elementType;
    private final NakedObject owner;
    private final List<NakedObject> elements = new ArrayList<>();

    public InternalCollection(Class elementType, NakedObject owner) {
        this.elementType = elementType;
        this.owner = owner;
    }

    public void add(NakedObject object) {
        elements.add(object);
    }

    public List<NakedObject> elements() {
        return elements;
    }
}
