// Stand-in for the framework's type of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object.control;

/**
 * Whether the user may use an action.
 */
public interface About {
    boolean canUse();
}
