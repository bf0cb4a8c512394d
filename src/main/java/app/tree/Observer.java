/*
 * Subscriber type that receives toggle-state changes through dispatch.
 */
package app.tree;

import app.ui.actions.Subscriber;

public interface Observer extends Subscriber {
    void dispatch(ToggleState message);
}
