package session;

/** The session's key store, over the app context. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class CryptoKeyStore {
    public final android.content.Context context;

    public CryptoKeyStore(android.content.Context context) {
        this.context = context;
    }
}
