package discovery;

import org.koin.core.module.Module;

/**
 * One of the provider modules that app.config.ProviderRegistry lists. The first commit holds no
 * definitions for it, so the module declares nothing.
 */
public final class DiscoveryProvider {
    /**
     * False: its singletons are not created eagerly at start.
     */
    public static final Module instance = new Module(false);

    private DiscoveryProvider() {
    }
}
