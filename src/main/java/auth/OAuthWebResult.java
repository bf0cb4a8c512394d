package auth;

import token.OAuthToken;

/** What the OAuth web sign-in hands back: a token, an exception, both or neither. */
public final class OAuthWebResult {
    public final OAuthToken token;
    public final Exception exception;

    /**
     * Either may be null; LoginViewModel prefers the token when both are set.
     */
    public OAuthWebResult(OAuthToken token, Exception exception) {
        this.token = token;
        this.exception = exception;
    }
}
