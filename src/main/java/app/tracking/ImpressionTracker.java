package app.tracking;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.RefreshCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Which of a list's bound rows are on screen: binds record a row's view and position, and a check
 * (app.ads.DelayedTask kind 20, posted once per batch of binds and, through app.ads3.PreDrawListener,
 * of drawn frames) tells [callback] the positions whose views are visible.
 */
public final class ImpressionTracker {
    public final RecyclerView recyclerView;
    public final Object lock = new Object();
    /**
     * Weak keys: a view the list lets go of leaves the map once it is collected, without an
     * explicit removal.
     */
    public final WeakHashMap<View, Integer> views = new WeakHashMap<>();
    public boolean scheduled;
    public final Object handler = new Handler(Looper.getMainLooper());
    public RefreshCallback callback;

    private final app.ads3.PreDrawListener preDrawListener = new app.ads3.PreDrawListener(this);

    public ImpressionTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /** The check: the recorded rows' positions whose views show at least partly. */
    public void check() {
        List<Integer> visible = new ArrayList<>();
        synchronized (lock) {
            // Cleared first, so a bind made during the check schedules a new one.
            scheduled = false;
            Rect rect = new Rect();
            for (Map.Entry<View, Integer> entry : views.entrySet()) {
                View view = entry.getKey();
                // isShown requires every ancestor to be visible; getGlobalVisibleRect returns
                // false when no part of the view is on screen.
                if (view != null && view.isShown() && view.getGlobalVisibleRect(rect)) {
                    visible.add(entry.getValue());
                }
            }
        }
        // Called outside the lock so the callback does not hold up binds; there is no call when
        // nothing shows.
        if (callback != null && !visible.isEmpty()) {
            callback.onVisible(visible);
        }
    }

    public void stop() {
        // Removing a listener from an observer that is no longer alive throws, so liveness is
        // checked first.
        if (recyclerView.getViewTreeObserver().isAlive()) {
            recyclerView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        synchronized (lock) {
            ((Handler) handler).removeCallbacksAndMessages(null);
            views.clear();
            scheduled = false;
        }
    }
}
