package app.config;

/** Whether a notification sound plays. */
public enum NotificationMode {
    /**
     * Constants compared by identity in NotificationSound.equals; none carries data.
     */
    Enabled,
    Disabled
}
