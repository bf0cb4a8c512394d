package app.ads3;

import tasks.DelayedTask;

import android.os.Handler;
import android.view.ViewTreeObserver;

import rendering.FrameWatcher;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FrameWatcher target;

    public PreDrawListener(FrameWatcher st) {
        this.target = st;
    }

    @Override
    public final boolean onPreDraw() {
        FrameWatcher st = this.target;
        // Schedule the follow-up task only once, on the first draw.
        if (!st.postScheduled) {
            st.postScheduled = true;
            ((Handler) st.handler).postDelayed(new DelayedTask(st, 20), 100L);
        }

        // Returning true lets this frame draw; false would cancel it, so the flag check never
        // blocks drawing.
        return true;
    }
}
