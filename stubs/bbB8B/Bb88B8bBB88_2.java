package bbB8B;

import java.util.concurrent.Callable;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): the controller's task that writes a fatal event. */
public final class Bb88B8bBB88_2 implements Callable<Object> {
    private final Bb888Bbb_2 controller;
    private final long timestamp;
    private final Throwable throwable;
    private final Thread thread;

    /**
     * The settings provider argument is ignored here.
     */
    public Bb88B8bBB88_2(Bb888Bbb_2 controller, long timestamp, Throwable throwable, Thread thread, Object settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Object call() {
        synchronized (controller.log) {
            controller.log.add(timestamp + " fatal " + thread.getName() + ": " + throwable);
        }
        return null;
    }
}
