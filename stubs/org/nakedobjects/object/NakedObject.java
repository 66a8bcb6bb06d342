// Stand-in for the framework's type of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object;

/**
 * An object the user works with: it has fields, actions and a title.
 */
public interface NakedObject {
    Title title();
}
