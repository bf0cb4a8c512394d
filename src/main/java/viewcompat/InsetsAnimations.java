package viewcompat;

import android.view.View;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Window-insets animation callbacks of views. */
public final class InsetsAnimations {
    private InsetsAnimations() {
    }

    public static void setInsetsAnimationCallback(View view, androidx.core.view.WindowInsetsAnimationCompat.Callback callback) {
        // Going through ViewCompat makes the callback work below API 30 too.
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
