package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Hands events to its listeners; sticky events are also kept for later listeners. */
public class EventDispatcher {
    public final List<Listener> listeners = new ArrayList<>();
    public final List<Object> sticky = new ArrayList<>();

    public interface Listener {
        void onEvent(Object event);
    }

    public void dispatch(boolean keep, Object event) {
        if (keep) {
            sticky.add(event);
        }
        // Iterating a copy lets a listener add or remove listeners without a
        // ConcurrentModificationException. Those changes apply from the next dispatch.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
