package messagelist;

import android.content.Context;
import app.config.Account2;
import app.db.LocalStore;

/** Finds an account's default folder (its inbox) in the account's local store. */
public final class FolderIdProvider {
    private static Context appContext;

    public FolderIdProvider(Context context) {
        // Static: the last provider built sets the context for all calls. The application context
        // is used when there is one.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The local id of the account's INBOX, or -1 when it has not been synced yet. */
    public static long defaultFolderId(Account2 account) {
        LocalStore store = new LocalStore(appContext, account.uuid);
        try {
            Long id = store.getFolderId("INBOX");
            return id == null ? -1L : id;
        } finally {
            store.close();
        }
    }
}
