package app.mailstore;

/** A shown notification: its message, notification id (null if none) and time. */
public final class NotificationEntry {
    public final PageEntry message;
    /**
     * This is a boxed Integer so that "no id" is null and stays distinct from id 0.
     */
    public final Integer notificationId;
    public final long timestamp;

    public NotificationEntry(PageEntry message, Integer notificationId, long timestamp) {
        this.message = message;
        this.notificationId = notificationId;
        this.timestamp = timestamp;
    }
}
