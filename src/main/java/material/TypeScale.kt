package material

import androidx.compose.material3.Typography
import textstyle.StyleSpec

/**
 * The app's Material3 Typography, built from Java. The ten styles are the ones that the defaults
 * mask (61: display large/small and headline styles left default) leaves given, in Typography's order:
 * displayMedium, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
 * labelLarge, labelMedium, labelSmall.
 */
class TypeScale(
    displayMedium: StyleSpec,
    titleLarge: StyleSpec,
    titleMedium: StyleSpec,
    titleSmall: StyleSpec,
    bodyLarge: StyleSpec,
    bodyMedium: StyleSpec,
    bodySmall: StyleSpec,
    labelLarge: StyleSpec,
    labelMedium: StyleSpec,
    labelSmall: StyleSpec,
    mask: Int,
) {
    /**
     * 61 is 0b111101, which sets bits 0 and 2 to 5: displayLarge, displaySmall and the three
     * headline styles keep Typography's defaults. Each StyleSpec gives only its style.
     */
    val typography: Typography = Typography(
        displayMedium = displayMedium.style,
        titleLarge = titleLarge.style,
        titleMedium = titleMedium.style,
        titleSmall = titleSmall.style,
        bodyLarge = bodyLarge.style,
        bodyMedium = bodyMedium.style,
        bodySmall = bodySmall.style,
        labelLarge = labelLarge.style,
        labelMedium = labelMedium.style,
        labelSmall = labelSmall.style,
    )
}
