package app.config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The accounts as the running app sees them: read through AccountStore, with the current
 * (default) account and a lookup by id or address. Listeners added here run after every change
 * made through this session, and after an account's sync or a folder made locally (notifyListeners).
 */
public class MailboxSession implements app.sizes.ContinuationMarker {
    public final AccountStore store;
    /**
     * Copy-on-write, so listeners may be added while notifyListeners iterates; a listener added
     * twice is kept once.
     */
    public final CopyOnWriteArraySet<Action> listeners = new CopyOnWriteArraySet<>();

    public MailboxSession(AccountStore store) {
        this.store = store;
    }

    /** All accounts, in list order (Account2 elements, which are mail.Account too). */
    public List getAccounts() {
        // A fresh copy the caller may change without touching the store.
        return new ArrayList<>(store.getAccounts());
    }

    /** The current account: the first one, or null before any account is set up. */
    public Account2 getAccount() {
        return store.getDefaultAccount();
    }

    public Account2 getDefaultAccount() {
        return store.getDefaultAccount();
    }

    public Account2 getAccountById(String accountId) {
        return store.getAccountById(accountId);
    }

    /** Finds an account by its id or, failing that, by its address (ignoring case). */
    public Account2 findAccount(String idOrEmail) {
        if (idOrEmail == null) {
            return null;
        }
        for (Account2 account : store.getAccounts()) {
            // Ids match exactly and addresses ignore case; the first match in list order wins.
            if (idOrEmail.equals(account.uuid) || idOrEmail.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    public void saveAccount(Account2 account) {
        store.saveAccount(account);
        // Runs after the store has written and published, so listeners read the new state.
        notifyListeners();
    }

    public void updateAccount(Account2 account) {
        saveAccount(account);
    }

    public void deleteAccount(Account2 account) {
        store.deleteAccount(account);
        notifyListeners();
    }

    public void addListener(Action listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (Action listener : listeners) {
            // Runs on the caller's thread; an exception from one listener stops the rest.
            listener.run();
        }
    }

    /** The MMKV key under which the selected account's uuid is kept. */
    public final String selectedKey = "selected_account_uuid";

    /** The same as getDefaultAccount, the name the message list calls it by. */
    public Account2 defaultAccount() {
        return getDefaultAccount();
    }
}
