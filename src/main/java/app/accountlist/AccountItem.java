package app.accountlist;

import app.click.EmailAccount;

/** A row of the login screen's account list: the address and provider kind it signs in (app.click.AccountClickHandler). */
public final class AccountItem {
    public final EmailAccount config;

    public AccountItem(EmailAccount config) {
        // The row keeps the account reference it is given, not a copy.
        this.config = config;
    }
}
