package app.animation;

import kotlin.jvm.functions.Function0;

/**
 * The default-value factory of the shimmer theme's composition local
 * ({@link AnimationDefaults#DefaultTransition}): the default theme.
 */
public final class TransitionKind implements Function0<GradientSpec> {
    public static final TransitionKind DEFAULT = new TransitionKind();

    private TransitionKind() {
    }

    @Override
    public GradientSpec invoke() {
        // Returns the one shared default theme each time. No new theme is built per call.
        return AnimationDefaults.DefaultCurve;
    }
}
