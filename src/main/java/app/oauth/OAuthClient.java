package app.oauth;

/** The sign-in client for one OAuth provider. */
public final class OAuthClient {
    public static final Companion Companion = new Companion();

    public final OAuthProvider provider;

    public OAuthClient(OAuthProvider provider) {
        this.provider = provider;
    }

    public static final class Companion {
        private Companion() {
        }

        public OAuthClient forProvider(OAuthProvider provider) {
            return new OAuthClient(provider);
        }
    }
}
