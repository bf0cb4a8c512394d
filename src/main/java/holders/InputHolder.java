package holders;

import android.widget.EditText;

/** A screen part with a text input and a clear button (ActionClickListener kind 4). */
public abstract class InputHolder {
    /**
     * Null until assigned; this class never sets it.
     */
    public EditText input;

    /** Brings the part up to date after its text changed. */
    public abstract void refresh();
}
