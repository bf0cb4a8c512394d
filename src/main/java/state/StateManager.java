package state;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds one process-wide state number and tells its listeners when it changes. */
public final class StateManager {
    private static final StateManager INSTANCE = new StateManager();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile int state;

    public static StateManager getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Every call notifies on the caller's thread, even when the number is the same.
        this.state = state;
        // The loop runs over a snapshot, so listeners added meanwhile miss this change.
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Told each new state. */
    public interface Listener {
        void onStateChanged(int state);
    }
}
