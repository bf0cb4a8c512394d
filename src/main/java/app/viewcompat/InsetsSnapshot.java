package app.viewcompat;

import android.graphics.Rect;

/** A view's window insets as handed to an insets listener. */
public final class InsetsSnapshot {
    /**
     * Fixed at construction; each read of the insets goes through it.
     */
    public final Source source;

    public InsetsSnapshot(Source source) {
        this.source = source;
    }

    /** Where the insets come from. */
    public interface Source {
        Rect getSystemInsets();
    }
}
