package app.pagecache.suspend;

import app.config.Account2;
import app.coroutine2.ApplicationScope;
import java.util.HashMap;
import java.util.Map;

/**
 * The accounts' page listeners, one set per account (a Koin single): the page flows register
 * there, and a change of an account's messages is announced there.
 */
public final class SyncStore {
    private final Map<String, ApplicationScope> accounts = new HashMap<>();

    /**
     * Synchronized, so two first calls for one account get the same set; otherwise a listener
     * could register where no change is announced.
     */
    public synchronized ApplicationScope provide(Account2 account) {
        ApplicationScope scope = accounts.get(account.uuid);
        if (scope == null) {
            scope = new ApplicationScope();
            accounts.put(account.uuid, scope);
        }
        return scope;
    }

    /** The account's local mail store, as a search refresh reads it (app.dispatch2.RetrofitUtilsKt kind 9). */
    public storage.AppContextProvider forAccount(Account2 account) {
        // A new store object on every call; nothing is cached here.
        return new storage.AppContextProvider(appcontext.AppContextHolder.context, account);
    }
}
