package holders;

import android.widget.EditText;

/** A screen part with a password field whose eye button shows or hides it (ActionClickListener kind 6). */
public abstract class PasswordToggleHolder {
    /**
     * Null until assigned; this class itself never sets it.
     */
    public EditText passwordView;

    /** Brings the part up to date (the eye icon) after the field's state changed. */
    public abstract void refresh();
}
