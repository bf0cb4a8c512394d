package app.adview;

import app.ads.control.AdController;

/** Ties a list's ad controller to the view its ads are bound for ([target]; null once the list is gone). */
public final class AdBinding {
    public final AdController controller;
    /**
     * The constructor does not set this, so it starts null.
     */
    public Object target;

    public AdBinding(AdController controller) {
        this.controller = controller;
    }
}
