package app.config;

import app.di2.AccountRegistry;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

/**
 * The app core's collaborators from Koin, as ComponentDisableCoroutine reads them: the account
 * store and the notifications' restore. Each is looked up in the running Koin when read, so an
 * application started again in the same process (as tests do) gets its own.
 */
public final class AppDependencies {
    public static final Lazy accountStore = new KoinLookup(AccountStore.class);
    public static final Lazy accountRegistry = new KoinLookup(AccountRegistry.class);

    private AppDependencies() {
    }

    private static final class KoinLookup implements Lazy<Object> {
        private final Class<?> type;

        KoinLookup(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object getValue() {
            // Looks up on every read and caches nothing, so the running Koin is always the one
            // used.
            return KoinJavaComponent.get(type);
        }

        @Override
        public boolean isInitialized() {
            // Always reports initialized, since there is no cached value to build.
            return true;
        }
    }
}
