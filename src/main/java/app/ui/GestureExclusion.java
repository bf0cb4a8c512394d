package app.ui;

import android.graphics.Rect;
import android.view.View;

/**
 * Excludes the whole width x height area of the view from system gestures.
 */
public final class GestureExclusion extends GestureExclusionBase {
    @Override
    public final void applyExclusion(View view, int width, int height) {
        // The rect is in view-local coordinates, so a 1080x200 view excludes Rect(0, 0, 1080,
        // 200). This call needs API 29 or later.
        view.setSystemGestureExclusionRects(BbbBB8B8bbB8.B8bb8888888_2.Bb8bb(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
