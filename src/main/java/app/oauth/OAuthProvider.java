package app.oauth;

/** The OAuth sign-in services. */
public enum OAuthProvider {
    /**
     * OAuthClient configures only one provider; building a client for any other throws.
     */
    GOOGLE,
    MICROSOFT
}
