/*
 * Pre-draw callback that, the first time the view is about to draw, marks the ImpressionTracker as
 * scheduled and posts a DelayedTask built with 20 on its handler after 100 ms.
 */
package app.ads3;

import app.ads.DelayedTask;

import android.os.Handler;
import android.view.ViewTreeObserver;

import app.tracking.ImpressionTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImpressionTracker target;

    public PreDrawListener(ImpressionTracker st) {
        this.target = st;
    }

    @Override
    public final boolean onPreDraw() {
        ImpressionTracker st = this.target;
        // Schedule the follow-up task only once, on the first draw.
        if (!st.scheduled) {
            st.scheduled = true;
            ((Handler) st.handler).postDelayed(new DelayedTask(st, 20), 100L);
        }

        // Returning true lets the frame draw; the listener stays registered, so the scheduled flag
        // is what blocks repeat posts.
        return true;
    }
}
