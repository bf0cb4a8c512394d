package app.messages;

import java.lang.ref.WeakReference;

/** Holds a subscriber weakly, so a gone one is skipped (app.handler.MultiTaskRunnable kind 17). */
public class FutureHolder {
    public final WeakReference<Object> future;

    public FutureHolder(Object subscriber) {
        // Held weakly, so this never keeps the subscriber alive, and get() may return null.
        this.future = new WeakReference<>(subscriber);
    }
}
