package account;

import app.config.Account2;
import app.db.LocalStore;
import app.mail.sync.MailSyncTask;
import backend.Backend;
import java.util.Collection;

/** One account's mail work as the notification code reaches it: loading folders from the server. */
public final class AccountSession {
    public final FolderLoader folderLoader;

    public AccountSession(MailSyncTask syncTask, Account2 account) {
        this.folderLoader = new FolderLoader(syncTask, account);
    }

    /** Syncs the given local folders of the account from the server, on a background thread. */
    public static final class FolderLoader {
        public final MailSyncTask syncTask;
        public final Account2 account;

        public FolderLoader(MailSyncTask syncTask, Account2 account) {
            this.syncTask = syncTask;
            this.account = account;
        }

        public void load(Collection folderIds) {
            // Each call starts its own thread, so two loads of one account can run at once.
            new Thread(() -> {
                LocalStore store = syncTask.localStore(account);
                try {
                    Backend backend = syncTask.backendFor(account);
                    for (Object id : folderIds) {
                        // Ids must be Longs; anything else throws ClassCastException, caught
                        // below.
                        String serverId = store.getFolderServerId((Long) id);
                        // A folder without a server id is skipped.
                        if (serverId != null) {
                            backend.sync(serverId);
                        }
                    }
                } catch (Exception e) {
                    android.util.Log.w("AllMail", "folder load failed", e);
                } finally {
                    // The store is closed whether the sync succeeded or failed.
                    store.close();
                }
            }, "FolderLoader").start();
        }
    }
}
