package textmenu;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A text field's value: its text and the selected range. */
public final class Bounds {
    public final textutil.Text text;
    /**
     * Packed selection: start in the high 32 bits, end in the low 32 bits (see textutil.Strings).
     */
    public final long range;

    public Bounds(textutil.Text text, long range) {
        this.text = text;
        this.range = range;
    }
}
