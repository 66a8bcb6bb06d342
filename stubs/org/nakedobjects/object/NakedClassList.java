// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes an exploration offers to its user, in the order they were added.
 */
public class NakedClassList {
    private final List<Class> classes = new ArrayList<>();

    public void addClass(Class cls) {
        classes.add(cls);
    }

    public List<Class> getClasses() {
        return classes;
    }
}
