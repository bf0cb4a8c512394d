package app.allatia.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Material 3 Surface's private helpers: the colour at a tonal elevation and the surface modifier. */
final class FocusTransactions {
    private FocusTransactions() {
    }

    /** The colour at tonalElevation dp, from the composition's colour scheme. */
    static long elevatedColor(long color, float tonalElevation, Composer composer) {
        // The scheme is read from the composition, so the colour follows the current theme's
        // scheme.
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        return SurfaceParts.tonalColor(scheme, color, tonalElevation);
    }

    /**
     * shadowPx is already in pixels, so convert dp values with SurfaceParts.toPx before calling
     * this.
     */
    static Modifier surface(Modifier modifier, Shape shape, long color, float shadowPx) {
        return SurfaceParts.surface(modifier, shape, color, shadowPx);
    }
}
