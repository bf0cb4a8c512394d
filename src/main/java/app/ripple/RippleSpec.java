/*
 * Supplies a ripple delay value and a RippleAlpha, both read through a composer.
 */
package app.ripple;

import app.runtime.UiComposer;

public interface RippleSpec {
    long getDelay(UiComposer composer);

    RippleAlpha getAlpha(UiComposer composer);
}
