package app.ui;

import android.widget.FrameLayout;

/** A screen with a native ad slot. */
public class ComposeAdHost {
    /**
     * Never assigned by this class, so it may still be null.
     */
    public FrameLayout adLayout;
}
