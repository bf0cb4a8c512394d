package mail;

import app.mail.message.ApiException;

/**
 * The server refused the account's user name or password. Retrying with the same settings does not
 * help, so it counts as a permanent failure; the app answers it with its authentication-error
 * notification (see app.mail.sync.MailSyncTask).
 */
public class AuthenticationFailedException extends ApiException {
    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException(String message) {
        // The second argument is passed as true; isPermanentFailure below answers true whichever
        // constructor built it.
        super(message, true);
    }

    public AuthenticationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public boolean isPermanentFailure() {
        return true;
    }
}
