package accounts;

import app.config.Account2;
import app.config.AccountStore;

/** The accounts as MailUtils.openComposeWithAccount asks for them: the default one of the app's account store. */
public class AccountRepository {
    private final AccountStore store;

    public AccountRepository(AccountStore store) {
        this.store = store;
    }

    /** Null while there is no account. */
    public Account getDefaultAccount() {
        Account2 account = store.getDefaultAccount();
        // Wrapped with no description, so description() falls back to name or address.
        return account == null ? null : new Account(account, null);
    }
}
