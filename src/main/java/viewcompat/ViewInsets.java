package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Window-insets listeners of views. */
public final class ViewInsets {
    /**
     * Weak keys: an entry goes once its key is no longer referenced elsewhere.
     */
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewInsets() {
    }

    public static void setOnApplyWindowInsetsListener(View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        // The listener replaces any listener set before on this view.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
