package auth;

import app.config.Account2;
import app.config.MailboxSession;

/**
 * SignInActivity's re-login: the account, named by id or address in the expired-session
 * notification, that the sign-in screen is opened for.
 */
public final class AuthService {
    public final MailboxSession session;
    public volatile Account2 reloginAccount;

    public AuthService(MailboxSession session) {
        this.session = session;
    }

    /**
     * Replaces any earlier reloginAccount with findAccount's result for this id or address.
     */
    public void signInAccount(String account) {
        reloginAccount = session.findAccount(account);
    }
}
