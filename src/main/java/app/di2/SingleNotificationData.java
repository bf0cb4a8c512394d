package app.di2;

import java.util.List;

/** One message's notification: its id, time, content, actions and whether it alerts. */
public final class SingleNotificationData {
    public final int notificationId;
    public final long timestamp;
    public final ContentData content;
    public final List<MessageAction> actions;
    public final List<WearMessageAction> wearActions;
    /**
     * True: the notification is posted without alerting.
     */
    public final boolean silent;
    public final boolean applyExtras;

    /**
     * The lists are kept as passed, not copied, so later changes to them show here.
     */
    public SingleNotificationData(int notificationId, long timestamp, ContentData content, List<MessageAction> actions,
                                  List<WearMessageAction> wearActions, boolean silent, boolean applyExtras) {
        this.notificationId = notificationId;
        this.timestamp = timestamp;
        this.content = content;
        this.actions = actions;
        this.wearActions = wearActions;
        this.silent = silent;
        this.applyExtras = applyExtras;
    }
}
