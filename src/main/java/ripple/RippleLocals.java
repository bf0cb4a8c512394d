package ripple;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The ripple configuration provided to a composition (none by default). */
public final class RippleLocals {
    /**
     * Without a provider, readers get null and must handle a missing configuration.
     */
    public static final ProvidableCompositionLocal<RippleConfiguration> configuration =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private RippleLocals() {
    }
}
