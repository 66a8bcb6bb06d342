// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object.control;

/**
 * The two answers an aboutActionX method gives.
 */
public enum ActionController implements About {
    ALLOW, VETO;

    public boolean canUse() {
        return this == ALLOW;
    }
}
