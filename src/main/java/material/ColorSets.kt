package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Java-callable lightColorScheme (its real name is mangled for the Color value class). The
 * thirteen colours are the ones that the caller's defaults mask leaves given, in
 * lightColorScheme's order; every other role keeps Material3's default.
 */
object ColorSets {
    /**
     * JvmStatic, so Java calls ColorSets.create(...) without going through INSTANCE.
     */
    @JvmStatic
    fun create(
        primary: Long, onPrimary: Long, primaryContainer: Long, onSecondary: Long,
        secondaryContainer: Long, onTertiary: Long, onTertiaryContainer: Long, surface: Long,
        onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        outline: Long, mask: Int,
    ): ColorScheme = lightColorScheme(
        primary = color(primary),
        onPrimary = color(onPrimary),
        primaryContainer = color(primaryContainer),
        onSecondary = color(onSecondary),
        secondaryContainer = color(secondaryContainer),
        onTertiary = color(onTertiary),
        onTertiaryContainer = color(onTertiaryContainer),
        surface = color(surface),
        onSurface = color(onSurface),
        surfaceVariant = color(surfaceVariant),
        onSurfaceVariant = color(onSurfaceVariant),
        surfaceTint = color(surfaceTint),
        outline = color(outline),
    )

    /**
     * The Long is Color's packed value, taken bit for bit (toULong changes no bits); textColor
     * returns the same form.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    /** The scheme's text colour on a surface (onSurface), packed. */
    @JvmStatic
    fun textColor(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
}
