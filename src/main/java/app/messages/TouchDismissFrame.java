/*
 * Content frame that gives key events to its TextStyleDefaults delegate before normal dispatch.
 * When a touch starts outside the frame's bounds, it dismisses through the delegate.
 */
package app.messages;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.ui.anim.ThemedContext;

import androidx.core.content.ContextCompat;

public final class TouchDismissFrame extends ContentFrameLayout {
    public final TextStyleDefaults delegate;

    public TouchDismissFrame(TextStyleDefaults delegate, ThemedContext context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // super only sees the key if the delegate did not handle it.
        if (this.delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // A 5-pixel margin still counts as inside: on a 100-wide frame x = 105 is kept and x =
            // 106 dismisses.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                TextStyleDefaults textStyleDefaults = this.delegate;
                textStyleDefaults.dismiss(textStyleDefaults.findTarget(0), true);
                // Returning true intercepts the gesture, so children never receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        Drawable background = ContextCompat.getDrawable(getContext(), resid);
        setBackgroundDrawable(background);
    }
}
