package bbB8B;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): the controller's task that writes a breadcrumb to its log. */
public final class b8B8bBB8B8_2 implements Runnable {
    private final Bb888Bbb_2 controller;
    private final long timestamp;
    private final String message;

    public b8B8bBB8B8_2(Bb888Bbb_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            controller.log.add(timestamp + " " + message);
        }
    }
}
