package compat;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import app.listeners.InsetsListener;
import app.viewcompat.InsetsSnapshot;

/** ViewCompat's window-insets listener set-up, told through app.listeners.InsetsListener. */
public final class ElevationHelper {
    private ElevationHelper() {
    }

    /** Sets (or with null clears) the view's insets listener; the listener is told the system insets. */
    public static void setInsetsListener(View view, InsetsListener listener) {
        if (listener == null) {
            // Null removes any listener set before.
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets system = insets.getSystemWindowInsets();
            // A new Rect on each dispatch; the snapshot's supplier always returns that same one.
            Rect rect = new Rect(system.left, system.top, system.right, system.bottom);
            listener.onViewInsets(v, new InsetsSnapshot(() -> rect));
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }
}
