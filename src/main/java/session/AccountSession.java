package session;

import app.config.Account2;

/** The account that the drawer has selected, shared through Koin. */
public final class AccountSession {
    /**
     * Volatile, so the drawer's choice is seen on other threads. It is null until set.
     */
    private volatile Account2 account;

    public void setAccount(Account2 account) {
        this.account = account;
    }

    public Account2 getAccount() {
        return account;
    }
}
