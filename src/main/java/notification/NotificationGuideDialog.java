package notification;

import androidx.fragment.app.DialogFragment;

import permission.NotificationPermissionController;

/** The guide that asks to allow notifications; its button is ActionClickListener kind 8. */
public class NotificationGuideDialog extends DialogFragment {
    /**
     * Set by the code that shows the guide; the guide makes none itself.
     */
    public NotificationPermissionController controller;
    /** Set once the user acted on the guide, so its dismissal can tell. */
    public boolean handled;
}
