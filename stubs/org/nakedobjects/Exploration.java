// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.NakedClassList;
import org.nakedobjects.object.NakedObject;

/**
 * An exploration registers the program's classes and builds its first objects.
 */
public abstract class Exploration {
    public abstract void classSet(NakedClassList classes);

    public abstract void initObjects();

    public NakedObject createInstance(Class cls) {
        return AbstractNakedObject.createInstance(cls);
    }
}
