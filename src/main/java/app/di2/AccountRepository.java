package app.di2;

import app.config.Account2;
import app.scope.PageState;

import java.util.concurrent.ConcurrentHashMap;

/** Keeps each account's last page state (by the account's uuid); a later state replaces it. */
public final class AccountRepository {
    private final ConcurrentHashMap<String, PageState> states = new ConcurrentHashMap<>();

    /**
     * Keyed by uuid, so saving again for the same account overwrites its earlier state.
     */
    public void saveState(Account2 account, PageState state) {
        states.put(account.uuid, state);
    }
}
