package app.di2;

import android.content.Context;
import app.config.Account2;
import app.db.LocalStore;
import java.util.List;

/**
 * The new-mail notifications' restore at the app's start (app.config.ComponentDisableCoroutine
 * registers the stored accounts here): each account's inbox messages that are still marked new,
 * stored by a sync whose notifications were not posted (the process ended first), are notified
 * now through NewMailNotifier, which clears their new flag.
 */
public final class AccountRegistry {
    public final Context context;

    public AccountRegistry(Context context) {
        this.context = context;
    }

    /**
     * Every element must be an Account2, or the cast throws. An empty list does nothing.
     */
    public void register(List accounts) {
        for (Object item : accounts) {
            Account2 account = (Account2) item;
            // An account that has never synced has no local store, and one at an older schema is
            // left to the schema update service: nothing to restore.
            if (!context.getDatabasePath(account.uuid + ".db").exists()
                    || config.AppStateChecker.databaseVersion(context, account) < config.AppStateChecker.DATABASE_VERSION) {
                continue;
            }
            LocalStore store = new LocalStore(context, account.uuid);
            // The store is closed even if notifying throws. The exception then propagates and
            // skips the remaining accounts.
            try {
                NewMailNotifier.notifyNewMessages(context, account, store);
            } finally {
                store.close();
            }
        }
    }
}
