// Stand-in for the floating-view library (com.petterp.floatingx, not served): only the members that
// app/floating/FloatingViewController calls, written from its calls.
package com.petterp.floatingx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import floatconfig.FloatConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The floating view: a FrameLayout holding the config's layout view. */
public class FxManagerView extends FrameLayout {
    private View childFxView;

    public FxManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kotlin's default-argument constructor: bit 2 of mask leaves attrs at null. */
    public FxManagerView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /** Puts the config's layout view in this frame (taking it from any old parent). */
    public FxManagerView init$floatingx_release(FloatConfig config) {
        View view = config.layoutView;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        this.childFxView = view;
        return this;
    }

    public View getChildFxView() {
        return this.childFxView;
    }
}
