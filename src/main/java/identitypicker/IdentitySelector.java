package identitypicker;

import holders.ActivityDialogPair;

/** The compose screen's identity picker: the screen and the dialog it shows (app.listener.ClickListener kind 3). */
public final class IdentitySelector {
    public final ActivityDialogPair host;

    /**
     * The pair itself is shared, and its fields are final.
     */
    public IdentitySelector(ActivityDialogPair host) {
        this.host = host;
    }
}
