package permission;

/** Asks for the notification permission through the screen that hosts it. */
public final class NotificationPermissionController {
    /** Asks the system, or opens the app's settings when asking is no use any more. */
    public interface Requester {
        /**
         * openSettings picks the app's settings over the system prompt; fromBanner marks where the
         * request began.
         */
        void requestPermission(boolean openSettings, boolean fromBanner);
    }

    public final Requester requester;

    public NotificationPermissionController(Requester requester) {
        this.requester = requester;
    }
}
