package app.click;

import androidx.fragment.app.DialogFragment;

/** The guide that asks for the contacts permission; its button is ActionClickListener kind 1. */
public class ContactGuideDialog extends DialogFragment {
    /** Who asks for the permission when the guide's button is tapped; may be null. */
    public FcmTokenCallback callback;
}
