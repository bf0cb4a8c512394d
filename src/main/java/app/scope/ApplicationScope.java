package app.scope;

import app.di2.AccountRepository;

/** The app-wide scope that app.click.DispatchTask kind 5 saves a page's state through. */
public final class ApplicationScope {
    /**
     * Final: the repository is fixed for the scope's whole lifetime.
     */
    public final AccountRepository accountRepository;

    public ApplicationScope(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }
}
