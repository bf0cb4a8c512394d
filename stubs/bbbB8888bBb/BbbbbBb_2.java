package bbbB8888bBb;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for androidx.core's NotificationCompat.Builder with the fields compat.ActionHandler sets
 * directly (mNotification, mPriority, mCategory, mVisibility, mColor: package-private in the
 * library); build() hands them to the real builder.
 */
public final class BbbbbBb_2 {
    private final Context context;
    private final String channelId;
    public final Notification bBB8b8bbBb = new Notification();
    public int bB88;
    public String B8bb8888888_3;
    public int BbbbbBb;
    public int B8bB888b;

    public BbbbbBb_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.bBB8b8bbBb.when = System.currentTimeMillis();
    }

    /** setFlag: sets or clears a Notification flag (2 ongoing, 16 auto cancel). */
    public void b8(int flag, boolean on) {
        bBB8b8bbBb.flags = on ? bBB8b8bbBb.flags | flag : bBB8b8bbBb.flags & ~flag;
    }

    public Notification B88bbB888BB() {
        // Only flags 2 and 16 carry over; the library's builder keeps every flag of mNotification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(bBB8b8bbBb.icon)
                .setWhen(bBB8b8bbBb.when)
                .setCustomContentView(bBB8b8bbBb.contentView)
                .setPriority(bB88)
                .setCategory(B8bb8888888_3)
                .setVisibility(BbbbbBb)
                .setColor(B8bB888b)
                .setOngoing((bBB8b8bbBb.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((bBB8b8bbBb.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return builder.build();
    }
}
