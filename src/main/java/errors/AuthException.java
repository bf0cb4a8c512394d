package errors;

import mail.AuthenticationFailedException;

/** An account's OAuth token could not be had: the account must sign in again. */
public class AuthException extends AuthenticationFailedException {
    private static final long serialVersionUID = 1L;

    public AuthException(String message, Throwable cause) {
        // Keeps the cause, so callers can tell why the token failed.
        super(message, cause);
    }

    /** The decompiled call of Kotlin's default-argument constructor: the mask is not used. */
    public AuthException(String message, Throwable cause, int defaultsMask) {
        super(message, cause);
    }
}
