package session;

/** The session state over its key store. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class SessionState {
    /**
     * Fixed at construction and kept as given.
     */
    public final crypto.CryptoKeyStore keyStore;

    public SessionState(crypto.CryptoKeyStore keyStore) {
        this.keyStore = keyStore;
    }
}
