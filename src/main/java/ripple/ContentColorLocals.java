package ripple;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import color.ColorValue;

/** The content colour provided to a composition (black by default). */
public final class ContentColorLocals {
    /**
     * Static, so a newly provided colour recomposes everything under the provider, not only the
     * readers.
     */
    public static final ProvidableCompositionLocal<ColorValue> contentColor =
            CompositionLocalKt.staticCompositionLocalOf(() -> new ColorValue(0xFF00000000000000L));

    private ContentColorLocals() {
    }
}
