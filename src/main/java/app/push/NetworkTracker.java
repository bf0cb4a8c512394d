package app.push;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Whether the device is online, as CachedNetworkStatus and NetworkMonitor follow it through the
 * platform's network callbacks (started and stopped here); the listeners run each time a network
 * with internet comes up.
 */
public abstract class NetworkTracker {
    /**
     * Copy-on-write, so listeners can be added while onOnline iterates, and adding one twice makes
     * it run once.
     */
    public final CopyOnWriteArraySet<Runnable> onlineListeners = new CopyOnWriteArraySet<>();

    public abstract boolean isOnline();

    public abstract void start();

    public abstract void stop();

    /** Called by the network callback when the device has come online. */
    public void onOnline() {
        for (Runnable listener : onlineListeners) {
            // A listener that throws stops the ones after it.
            listener.run();
        }
    }
}
