/*
 * Supplies the app theme: a static ColorScheme built from AppColors and BaseColors values, and a
 * composable Render that wraps content in ThemeHost with that scheme, Palette.defaultPalette and
 * AppTypography.typography. Render computes dirty flags and may skip. Otherwise it resolves
 * enabled from night mode, turns on edge-to-edge for an activity host, and registers a restart
 * callback on exit.
 */
package app.ui.compose;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import colors.BaseColors;
import colors.ColorValues;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.ColorScheme;
import material.ColorSets;
import material.ShapeSet;
import material.ThemeHost;
import material.TypeScale;

/**
 * 以应用的配色、形状和字体排版包裹给定内容的主题。
 */
public abstract class ThemedCard {

    /** 应用的配色方案。 */
    public static final ColorScheme cardStyle;

    static {
        long brand = AppColors.brand;
        long neutral = BaseColors.neutral;
        ColorValues.fromArgb(855638016);
        long brandVariant = AppColors.brandVariant;
        long background = AppColors.background;
        long muted = ColorValues.fromArgbLong(4284237178L);
        long dim = ColorValues.fromArgb(855638016);
        // brand fills several slots and neutral fills others, so editing AppColors.brand or
        // BaseColors.neutral recolours all of those slots at once.
        cardStyle = ColorSets.create(brand, brand, neutral, brandVariant, neutral, background,
                AppColors.surface, neutral, brand, dim, muted, brand, neutral, -68129992);
    }

    public static final void Render(
            boolean enabled,
            final kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer,
            final int flags
    ) {
        composer.startRestartGroup(-429747023);
        int flags_2;
        // Bits 0x6 carry the change state of enabled. When the caller gave none, 0x2 is set
        // without comparing the value.
        if ((flags & 0x6) == 0) {
            flags_2 = flags | 0x2;
        } else {
            flags_2 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags_2 |= composer.changedInstance(content) ? 0x20 : 0x10;
        }
        if ((flags_2 & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and the defaults still valid, the defaults block is skipped and
            // enabled keeps the value passed in. Otherwise enabled becomes true only when uiMode
            // masked by 0x30 equals 0x20.
            if ((flags & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode
                    & 0x30) == 0x20) {
                // 系统处于夜间模式
                enabled = true;
            } else {
                enabled = false;
            }
            // Clears bits 1 to 3 so that only the content bits survive the shift into the flags
            // that ThemeHost.provide receives.
            int themeFlags = flags_2 & ~0xe;
            composer.endDefaults();
            Object temp2 = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.activity.ComponentActivity tempOwner;
            if (temp2 instanceof androidx.activity.ComponentActivity) {
                tempOwner = (androidx.activity.ComponentActivity) temp2;
            } else {
                tempOwner = null;
            }
            // Edge-to-edge is enabled only when the composition's context is itself a
            // ComponentActivity; any other context skips it.
            if (tempOwner != null) {
                androidx.activity.EdgeToEdge.enable(tempOwner);
            }
            TypeScale typography = AppTypography.typography;
            ShapeSet shapes = Palette.defaultPalette;
            ThemeHost.provide(
                    cardStyle,
                    shapes,
                    typography,
                    content,
                    composer,
                    themeFlags << 6 & 0x1c00 | 0x1b6);
        }
        // A non-null scope means the group can restart. The registered ThemedCardRestart gets the
        // resolved enabled value, the content and the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedCardRestart(enabled, content, flags));
        }
    }
}
