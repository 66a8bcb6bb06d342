// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the domain objects. Objects live in an in-memory object store, in creation order, so
 * nothing is ever stored elsewhere or loaded back.
 */
public abstract class AbstractNakedObject implements NakedObject {
    private static final List<NakedObject> instances = new ArrayList<>();

    /**
     * Makes an object with its no-argument constructor and keeps it in the object store.
     */
    public static NakedObject createInstance(Class cls) {
        try {
            NakedObject object = (NakedObject) cls.getDeclaredConstructor().newInstance();
            instances.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
    }

    /**
     * The object store: every object createInstance made, in creation order.
     */
    public static List<NakedObject> instances() {
        return instances;
    }

    /**
     * Objects stay in memory, so a change needs no saving.
     */
    public void objectChanged() {
    }

    /**
     * Objects stay in memory, so they are always resolved.
     */
    public void resolve() {
    }

    public void resolve(NakedObject object) {
    }

    public abstract Title title();
}
