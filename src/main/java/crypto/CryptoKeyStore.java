package crypto;

/** The key store TokenStore is built with (app/di2/ModuleDefinitions index 4). */
public final class CryptoKeyStore {
}
