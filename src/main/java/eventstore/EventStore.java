package eventstore;

import android.os.Bundle;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The ad SDK's queue of events not yet sent, with the single thread that works on it. cleanup
 * (run there on a locale change, app.ads.DelayedTask kind 9) drops the queued events.
 */
public final class EventStore {
    /**
     * One thread, so work on the queue runs in submission order.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConcurrentLinkedQueue<Bundle> events = new ConcurrentLinkedQueue<>();

    /**
     * Drops what is queued now; events added at the same time may remain.
     */
    public void cleanup() {
        events.clear();
    }
}
