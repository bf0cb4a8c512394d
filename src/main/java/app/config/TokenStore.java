package app.config;

import crypto.CryptoKeyStore;
import paging.PageCache;

/** The account token store, built from the page cache, the key store and the token settings (app/di2/ModuleDefinitions index 4). */
public final class TokenStore {
    public final PageCache pageCache;
    public final CryptoKeyStore cryptoKeyStore;
    public final TokenConfig tokenConfig;

    /** The enum constant stored by name under [key], or [defaultValue] when missing or unknown. */
    public static Object readEnum(app.sizes.Preferences prefs, String key, Enum defaultValue) {
        // A missing key gives null and the default. defaultValue must not be null: its class picks
        // the enum.
        String name = prefs.getString(key, null);
        if (name == null) {
            return defaultValue;
        }
        try {
            // A name with no constant, such as one renamed since it was stored, throws here and
            // falls back to the default.
            return Enum.valueOf(defaultValue.getDeclaringClass(), name);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public TokenStore(PageCache pageCache, CryptoKeyStore cryptoKeyStore, TokenConfig tokenConfig) {
        this.pageCache = pageCache;
        this.cryptoKeyStore = cryptoKeyStore;
        this.tokenConfig = tokenConfig;
    }
}
