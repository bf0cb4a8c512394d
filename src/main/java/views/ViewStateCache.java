package views;

import android.view.View;

/** Moves a view by offsets. */
public final class ViewStateCache {
    private ViewStateCache() {
    }

    public static void offsetTopAndBottom(int offset, View view) {
        // Offset first, view second; the offset is in pixels.
        view.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
