package app.data;

import app.config.Account2;

/**
 * Where the account settings screen reads an account and writes its changed settings back
 * (app.config.AccountStore, the accounts kept in accounts.db).
 */
public interface AccountRepository {
    Account2 getAccountById(String accountId);

    /**
     * Takes an account read from getAccountById, with its settings changed.
     */
    void saveAccount(Account2 account);
}
