package listdiff;

import androidx.recyclerview.widget.ListUpdateCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list shown through a read-only view, replaced by diffs computed off the main thread; only the
 * latest scheduled generation is applied (app.handler.MultiTaskRunnable kind 11).
 */
public class ListDiffer {
    public final ListUpdateCallback updateCallback;
    public final List<Listener> listeners = new ArrayList<>();
    /**
     * This is the newest generation handed out. A diff that completes with an older one is not
     * applied.
     */
    public int maxScheduledGeneration;
    public List list;
    /**
     * Listeners are handed this view, not list. It starts empty.
     */
    public List readOnlyList = Collections.emptyList();

    public ListDiffer(ListUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    /** Tells the listeners of the new list, then runs the commit callback, if any. */
    public void onCurrentListChanged(Runnable commitCallback) {
        for (Listener listener : listeners) {
            listener.onCurrentListChanged(readOnlyList);
        }
        // The callback runs after every listener has seen the new list.
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public interface Listener {
        void onCurrentListChanged(List current);
    }
}
