package color

import androidx.compose.ui.graphics.Color

/**
 * Colour helpers for app.ui.compose.ThemeColors. grayBase and brandBase are values that no file
 * holds: plain picks (see README).
 */
object ColorUtils {
    /**
     * Packed in Compose's own long form, not as the ARGB literal; read it back through
     * Color(ULong).
     */
    @JvmField val grayBase: Long = Color(0xFF808080).value.toLong()
    @JvmField val brandBase: Long = Color(0xFF1565C0).value.toLong()
    /**
     * The packed form of Color.Unspecified, for comparing a colour before it is used.
     */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    /** The packed colour with its alpha set to the given fraction. */
    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(color: Long, alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha)

    /** The packed colour's alpha, 0 to 1. */
    @JvmStatic
    fun getAlpha(color: Long): Float = Color(color.toULong()).alpha
}
