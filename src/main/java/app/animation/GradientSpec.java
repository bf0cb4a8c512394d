package app.animation;

import androidx.compose.animation.core.InfiniteRepeatableSpec;

import java.util.List;

/**
 * A shimmer theme (compose-shimmer's {@code ShimmerTheme}; that library is not served): the repeating
 * animation, the shader's colours (boxed {@code graphics.ColorValue}s) and their stops, and the
 * shimmer's width in dp. {@link AnimationDefaults#DefaultCurve} is the default one.
 */
public final class GradientSpec {
    public final InfiniteRepeatableSpec animationSpec;
    /**
     * These are raw lists, so nothing checks the types of the colours or stops when the theme is
     * built.
     */
    public final List shaderColors;
    public final List shaderColorStops;
    /**
     * Held in dp, not pixels, as an int.
     */
    public final int shimmerWidth;

    public GradientSpec(InfiniteRepeatableSpec animationSpec, List shaderColors, List shaderColorStops, int shimmerWidth) {
        this.animationSpec = animationSpec;
        this.shaderColors = shaderColors;
        this.shaderColorStops = shaderColorStops;
        this.shimmerWidth = shimmerWidth;
    }
}
