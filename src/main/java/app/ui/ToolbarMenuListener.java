package app.ui;

import app.common.ActionMenuListener;

/** The action menu listener a toolbar sets on its menu view; owner is the toolbar. */
public class ToolbarMenuListener implements ActionMenuListener {
    /**
     * Held as Object; nothing here checks that it is a toolbar.
     */
    public final Object owner;

    public ToolbarMenuListener(Object owner) {
        this.owner = owner;
    }
}
