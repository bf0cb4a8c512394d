package holders;

import android.app.Activity;
import android.app.Dialog;

/** A screen and a dialog it shows. */
public final class ActivityDialogPair {
    public final Activity activity;
    public final Dialog dialog;

    /**
     * Both are fixed at construction, and neither is checked for null.
     */
    public ActivityDialogPair(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
