package storage;

import android.content.Context;

import app.config.Account2;
import app.db.LocalStore;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** An account's local mail store as a search refresh reads it: its folders (SyncStore.forAccount). */
public final class AppContextProvider {
    public final Folders messages;

    public AppContextProvider(Context context, Account2 account) {
        this.messages = new Folders(context, account);
    }

    /** The account's local folder ids. */
    public static final class Folders {
        private final Context context;
        private final Account2 account;

        Folders(Context context, Account2 account) {
            this.context = context;
            this.account = account;
        }

        /** The ids of the local folders that the predicate keeps. */
        public List<Long> filter(Predicate<Long> predicate) {
            List<Long> kept = new ArrayList<>();
            // A fresh store is opened per call and closed in finally, even when the predicate
            // throws.
            LocalStore store = new LocalStore(context, account.uuid);
            try {
                for (String serverId : store.getFolderServerIds()) {
                    Long id = store.getFolderId(serverId);
                    // Server ids without a local id are skipped and never reach the predicate.
                    if (id != null && predicate.test(id)) {
                        kept.add(id);
                    }
                }
            } finally {
                store.close();
            }
            // The order follows getFolderServerIds; the list is empty when no folder is kept.
            return kept;
        }
    }
}
