package identitypicker;

import app.config.Account2;
import app.config.Identity;

/** A row of the compose screen's identity picker: an identity and the account it belongs to. */
public final class AccountIdentity {
    public final Account2 account;
    public final Identity identity;

    /**
     * Kept as given; nothing checks that the identity belongs to the account.
     */
    public AccountIdentity(Account2 account, Identity identity) {
        this.account = account;
        this.identity = identity;
    }
}
