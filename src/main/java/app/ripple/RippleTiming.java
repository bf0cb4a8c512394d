/*
 * Singleton RippleSpec whose two getters read ColorUtils.rippleDelay inside a matching start and
 * end replaceable-group pair.
 */
package app.ripple;

import app.graphics.ColorTokens;
import app.graphics.ColorUtils;
import app.runtime.UiComposer;

public final class RippleTiming implements RippleSpec {
    public static final RippleTiming INSTANCE = new RippleTiming();

    @Override
    public final long getDelay(UiComposer composer) {
        composer.startReplaceableGroup(2042140174);
        long delay = ColorUtils.rippleDelay;
        // The returned value is discarded, and the unchanged delay is returned.
        ColorTokens.sampleAlpha(delay);
        composer.endReplaceableGroup(false);
        return delay;
    }

    @Override
    public final RippleAlpha getAlpha(UiComposer composer) {
        composer.startReplaceableGroup(-1629816343);
        // A sampled value above 0.5 selects AccountStore.activeAlpha. Anything else, including
        // exactly 0.5, selects inactiveAlpha.
        RippleAlpha rippleAlpha = ColorTokens.sampleAlpha(ColorUtils.rippleDelay) > 0.5d ? AccountStore.activeAlpha : AccountStore.inactiveAlpha;
        composer.endReplaceableGroup(false);
        return rippleAlpha;
    }
}
