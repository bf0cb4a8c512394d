/*
 * Computes a fixed set of theme colors once, when the class initializes. They are translucent
 * variants of a gray base, a brand color built from an ARGB literal with three lower alpha steps,
 * and an outline color at very low alphas. Every field is final and assigned only in the static
 * block.
 */
package app.ui.compose;

import color.ColorTokens;
import color.ColorUtils;

public abstract class ThemeColors {
    public static final int ZERO_INDEX;
    public static final long dimmedSurface;
    public static final long mutedSurface;
    public static final long brandColor;
    public static final long brandHigh;
    public static final long brandMid;
    public static final long brandLow;
    public static final long outlineStrong;
    public static final long outlineSoft;

    static {
        ZERO_INDEX = 0;
        long gray = ColorUtils.grayBase;
        ColorUtils.withAlpha(gray, 0.87f);
        ColorUtils.withAlpha(gray, 0.8f);
        dimmedSurface = ColorUtils.withAlpha(gray, 0.57f);
        ColorUtils.withAlpha(gray, 0.5f);
        mutedSurface = ColorUtils.withAlpha(gray, 0.4f);
        ColorUtils.withAlpha(gray, 0.3f);

        long base = ColorUtils.brandBase;
        ColorUtils.withAlpha(base, 0.87f);
        ColorUtils.withAlpha(base, 0.8f);
        ColorUtils.withAlpha(base, 0.7f);
        ColorUtils.withAlpha(base, 0.5f);
        ColorUtils.withAlpha(base, 0.4f);

        // Must be assigned before the three fields below, which read it to build their variants at
        // alpha 0.7, 0.5 and 0.4.
        brandColor = ColorTokens.fromArgb(4278265422L);
        brandHigh = ColorUtils.withAlpha(brandColor, 0.7f);
        brandMid = ColorUtils.withAlpha(brandColor, 0.5f);
        brandLow = ColorUtils.withAlpha(brandColor, 0.4f);

        long outline = ColorTokens.fromArgb(4278221567L);
        // Alpha 0.04 against 0.02 of the same outline color, so outlineStrong is twice as opaque
        // as outlineSoft.
        outlineStrong = ColorUtils.withAlpha(outline, 0.04f);
        outlineSoft = ColorUtils.withAlpha(outline, 0.02f);

        ColorTokens.fromArgb(4280032036L);
        ColorTokens.fromArgb(4281018680L);
        ColorTokens.fromArgb(4288256409L);
    }

}
