package app.di2;

import android.app.NotificationManager;
import app.config.MailboxSession;
import java.util.concurrent.ExecutorService;

/** The app's database, running its queued work in order on its own single-thread executor (ModuleDefinitions index 3). */
public final class Database {
    public final MailboxSession session;
    public final ExecutorService executor;
    public final NotificationManager notificationManager;
    public final FolderSession folderSession;
    public final Preferences preferences;

    public Database(MailboxSession session, ExecutorService executor, NotificationManager notificationManager, FolderSession folderSession, Preferences preferences) {
        this.session = session;
        this.executor = executor;
        this.notificationManager = notificationManager;
        this.folderSession = folderSession;
        this.preferences = preferences;
    }

    /** The id of the account's notification channel of that type (the one Dispatcher posts on). */
    public static String getFolder(app.config.Account2 account, ChannelType type) {
        // Delegates so channel ids are made in one place; with vibration on, the id changes with
        // pattern and repeat count.
        return Dispatcher.channelId(account, type);
    }
}
