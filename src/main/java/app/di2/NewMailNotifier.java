package app.di2;

import android.content.Context;
import android.database.Cursor;
import app.config.Account2;
import app.config.AppContextProvider;
import app.config.NotificationSettings;
import app.db.LocalStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mail.Sync;

/**
 * After a sync: posts one notification per new message of the account's inbox (through
 * SingleNotificationPoster) and clears the messages' new flag, so a later sync does not post them
 * again.
 */
public final class NewMailNotifier {
    public static final String INBOX = "INBOX";

    private NewMailNotifier() {
    }

    /** The notification id of a message: the same for every posting and for its cancel. */
    public static int notificationId(Sync reference) {
        // Derived only from the reference string, so posting and cancelling compute the same id.
        return reference.toReferenceString().hashCode();
    }

    public static SingleNotificationPoster poster(Context context) {
        return new SingleNotificationPoster(new Dispatcher(context), new AccountContext(context), new FolderSession(context), (builder, request) -> { });
    }

    /** Returns how many notifications were posted. */
    public static int notifyNewMessages(Context context, Account2 account, LocalStore store) {
        List<Object[]> rows = new ArrayList<>();
        // The new flags are cleared right after the read, before any posting, so a later sync
        // never posts these rows again.
        store.execute(db -> {
            // Only inbox messages still flagged new and not deleted, oldest first.
            try (Cursor c = db.rawQuery("SELECT m.id, m.folder_id, m.uid, m.sender_list, m.subject, m.preview, m.date FROM messages m"
                    + " JOIN folders f ON (f.id = m.folder_id) WHERE m.new_message = ? AND m.deleted = ? AND f.server_id = ? ORDER BY m.date",
                    new String[]{"1", "0", INBOX})) {
                while (c.moveToNext()) {
                    rows.add(new Object[]{c.getLong(0), c.getLong(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getLong(6)});
                }
            }
            for (Object[] row : rows) {
                db.execSQL("UPDATE messages SET new_message = 0 WHERE id = ?", new Object[]{row[0]});
            }
            return null;
        });
        // Nothing new: no poster or settings are built.
        if (rows.isEmpty()) {
            return 0;
        }
        SingleNotificationPoster poster = poster(context);
        NotificationSettings settings = new NotificationSettings(true, "content://settings/system/notification_sound",
                AppContextProvider.Disabled, account.vibration);
        NotificationRequest request = new NotificationRequest(account, "newMailNotifications-" + account.uuid, 0, account.email, settings);
        for (Object[] row : rows) {
            Sync reference = new Sync(account.uuid, (Long) row[1], (String) row[2]);
            String sender = row[3] == null ? "" : (String) row[3];
            String subject = row[4] == null ? "" : (String) row[4];
            // A null preview falls back to the subject; a null sender or subject becomes an empty
            // string.
            String preview = row[5] == null ? subject : (String) row[5];
            ContentData content = new ContentData(reference, sender, subject, preview, sender + ": " + subject);
            SingleNotificationData data = new SingleNotificationData(notificationId(reference), (Long) row[6], content,
                    Arrays.asList(MessageAction.REPLY, MessageAction.MARK_AS_READ, MessageAction.DELETE),
                    Arrays.asList(WearMessageAction.values()), false, false);
            poster.postSingleNotification(request, data, false);
        }
        // The number of rows read, which is also the number of posting calls made.
        return rows.size();
    }
}
