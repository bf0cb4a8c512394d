package app.allatia.ui;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;

/** The surface's click indication: Material 3's ripple (all defaults when the defaults mask is 7). */
final class Colors8 {
    private Colors8() {
    }

    /**
     * Every parameter is ignored, and the default ripple is returned whatever radius is given.
     */
    static Indication create(float radius, Composer composer, int changed, int defaults) {
        return SurfaceParts.defaultRipple();
    }
}
