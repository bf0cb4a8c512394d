package highlight;

import android.graphics.Rect;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The outline drawn over the accessibility-focused node: its bounds. */
public final class FocusOverlay {
    public final Rect bounds = new Rect();

    public void setBounds(Rect rect) {
        // Copies the coordinates, so later changes to rect leave the outline alone.
        bounds.set(rect);
    }
}
