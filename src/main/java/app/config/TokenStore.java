package app.config;

import crypto.CryptoKeyStore;
import paging.PageCache;

/** The account token store, built from the page cache, the key store and the token settings (app/di2/ModuleDefinitions index 4). */
public final class TokenStore {
    public final PageCache pageCache;
    public final CryptoKeyStore cryptoKeyStore;
    public final TokenConfig tokenConfig;

    public TokenStore(PageCache pageCache, CryptoKeyStore cryptoKeyStore, TokenConfig tokenConfig) {
        this.pageCache = pageCache;
        this.cryptoKeyStore = cryptoKeyStore;
        this.tokenConfig = tokenConfig;
    }
}
