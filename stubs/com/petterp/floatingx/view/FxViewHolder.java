// Stand-in for the floating-view library (com.petterp.floatingx, not served): only the members that
// app/floating/FloatingViewController calls, written from its calls.
package com.petterp.floatingx.view;

import android.view.View;

/** Holds the floating view's content view. */
public final class FxViewHolder {
    public final View itemView;

    public FxViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
