package app.menu;

import app.common.ActionMenuListener;

/** An action menu view's callbacks (appcompat keeps them private): its item listener and its menu callback. */
public class ActionMenuView {
    /**
     * Both fields are public and stay null until assigned.
     */
    public ActionMenuListener bb8bB8b8b8bb8;
    public MenuCallback BBbBbB8bb888;
}
