package account;

import app.pagecache.suspend.MessageSaver;

import java.util.Date;

/** The account as the old IMAP/POP3 sync's download processors name it in their logs: its [id]. */
public final class AccountInfo {
    public final Object id;

    public AccountInfo(Object id) {
        // Kept as given, untyped; it is only used to name the account.
        this.id = id;
    }

    /** The date before which a message counts as older than the sync window: the saver's. */
    public static Date getCutoffDate(MessageSaver saver) {
        return saver.getCutoffDate();
    }
}
