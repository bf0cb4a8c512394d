package app.listeners;

import android.view.View;

import app.viewcompat.InsetsSnapshot;

/** Told a view's window insets; returns the insets to pass on. */
public interface InsetsListener {
    /**
     * Returns the insets to pass on, which may differ from insets.
     */
    InsetsSnapshot onViewInsets(View view, InsetsSnapshot insets);
}
