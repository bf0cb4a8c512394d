package progress;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app-wide progress of a running transfer (an attachment being saved or fetched), which the
 * progress dialogs listen to: a single instance, held in Koin. Listeners are told on the thread
 * that reports the progress.
 */
public final class ApplicationScope {
    /**
     * Copy-on-write: listeners can be added during a report, and the loop sees a snapshot.
     */
    public final Set<ProgressCallback> listeners = new CopyOnWriteArraySet<>();

    public void addListener(ProgressCallback listener) {
        // A set, so adding the same listener twice keeps one.
        listeners.add(listener);
    }

    /** Tells every listener the count reached so far. */
    public void updateProgress(int count) {
        for (ProgressCallback listener : listeners) {
            listener.onProgress(count);
        }
    }
}
