package accounts;

import app.config.Account2;

/** An account of the app's account store as the settings import sees it: with the description it goes by. */
public class Account {
    public final Account2 account;
    /** The store account's uuid. */
    public final String uuid;
    private final String description;

    public Account(Account2 account, String description) {
        this.account = account;
        this.uuid = account.uuid;
        this.description = description;
    }

    /** The ad SDK's account in its context (lifecycle.AppGlobals); it has no mail account. */
    public contexts.AppContext context;

    public Account(contexts.AppContext context) {
        this.account = null;
        this.uuid = null;
        this.description = null;
        this.context = context;
    }

    /** The name the settings storage gives it, else its name, else its address. */
    public String description() {
        // A description from the settings storage wins over the account's name and address.
        if (description != null) {
            return description;
        }
        // Falls back to email when the name is null; email may itself be null.
        return account.name != null ? account.name : account.email;
    }

    public String getUuid() {
        return account.uuid;
    }
}
