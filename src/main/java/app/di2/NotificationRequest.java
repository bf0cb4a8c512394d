package app.di2;

import app.config.Account2;
import app.config.NotificationSettings;

/** The account side of a notification: which account, its group, colour, name and alert settings. */
public final class NotificationRequest {
    public final Account2 account;
    /**
     * NewMailNotifier uses newMailNotifications-<uuid>, so one account's notifications share a
     * group.
     */
    public final String groupKey;
    public final int color;
    public final String accountName;
    public final NotificationSettings settings;

    public NotificationRequest(Account2 account, String groupKey, int color, String accountName, NotificationSettings settings) {
        this.account = account;
        this.groupKey = groupKey;
        this.color = color;
        this.accountName = accountName;
        this.settings = settings;
    }
}
