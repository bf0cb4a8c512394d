package app.pagecache.suspend;

import android.content.Context;
import android.database.Cursor;

import app.config.Account2;
import app.db.LocalStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import mail.MailMessage;

import org.koin.java.KoinJavaComponent;

/**
 * The account settings view model's folder source (the folders an account's folder settings
 * choose from): an account's folders (local id and name, by id) read from its local store each time
 * the flow is collected. The first commit has none of the folder settings rows, so nothing reads it yet.
 */
public class FlowFactory {

    /** The accounts' local stores, as the folder queries (app.account.AccountFetchCoroutine) read them. */
    public final Provider provider = new Provider();

    /** The account's folders; the option (a display choice in the callers' requests) picks nothing: the app's folders have no classes. */
    public Flow<List<MailMessage>> flowFor(Account2 account, Object option) {
        // The query runs again on every collection, in the collector's context.
        return FlowKt.asFlow(() -> folders(account));
    }

    /** The account's folders, as [flowFor] gives them. */
    public Flow<List<MailMessage>> observe(Account2 account) {
        // A null option gives the same folders, because the option is ignored.
        return flowFor(account, null);
    }

    private static List<MailMessage> folders(Account2 account) {
        // Opens a fresh store for each read. Provider's cached stores are not used here.
        LocalStore store = new LocalStore(KoinJavaComponent.get(Context.class), account.getUuid());
        try {
            @SuppressWarnings("unchecked")
            List<MailMessage> result = (List<MailMessage>) store.execute((DatabaseAction) db -> {
                List<MailMessage> list = new ArrayList<>();
                // Ordered by id, so the list keeps the same order between collections.
                try (Cursor c = db.rawQuery("SELECT id, name, server_id FROM folders ORDER BY id", null)) {
                    while (c.moveToNext()) {
                        // A folder with no name falls back to its server id.
                        list.add(new MailMessage(c.getLong(0), c.isNull(1) ? c.getString(2) : c.getString(1)));
                    }
                }
                return list;
            });
            return result;
        } finally {
            // Closed even when the query throws, so no collection leaves a store open.
            store.close();
        }
    }

    /** One local store per account, opened on first use and kept. */
    public static final class Provider {
        private final Map<String, LocalStore> stores = new HashMap<>();

        /**
         * Synchronized, so two threads can't open two stores for the same account.
         */
        public synchronized LocalStore provide(Account2 account) {
            LocalStore store = stores.get(account.getUuid());
            if (store == null) {
                store = new LocalStore(KoinJavaComponent.get(Context.class), account.getUuid());
                // Stores are never closed or evicted here; they live as long as this Provider.
                stores.put(account.getUuid(), store);
            }
            return store;
        }
    }
}
