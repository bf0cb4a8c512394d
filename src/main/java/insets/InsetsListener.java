package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Listens to a view's insets, their animations and its attach state. */
public class InsetsListener extends WindowInsetsAnimationCompat.Callback implements View.OnAttachStateChangeListener, OnApplyWindowInsetsListener {
    public WindowInsetsCompat last;

    public InsetsListener() {
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE lets animation callbacks also reach the view's
        // children, since these insets are never consumed here.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, java.util.List<WindowInsetsAnimationCompat> running) {
        // Each animation frame replaces the stored insets, so last follows the animating value
        // frame by frame.
        this.last = insets;
        return insets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.last = insets;
        // Returned as received and unconsumed, so child views still get the same insets.
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Asks for a new insets pass once the view has a window, so last gets filled.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
