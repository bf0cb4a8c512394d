package registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.LibraryGlideModule;

import java.util.List;

/** Builds a Glide registry: the library modules, then the app's module, register their components. */
public final class RegistryFactory {
    private RegistryFactory() {
    }

    public static Registry createRegistry(Glide glide, List modules, Object appModule) {
        Registry registry = new Registry();
        // Each item must be a LibraryGlideModule, or the cast throws ClassCastException.
        for (Object module : modules) {
            ((LibraryGlideModule) module).registerComponents(glide.getContext(), glide, registry);
        }
        // Library modules register first, so the app module's components are added after theirs.
        if (appModule instanceof AppGlideModule) {
            ((AppGlideModule) appModule).registerComponents(glide.getContext(), glide, registry);
        }
        return registry;
    }
}
