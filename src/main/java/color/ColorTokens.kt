package color

import androidx.compose.ui.graphics.Color

/** Java-callable Compose Color(argb: Long) (mangled for the Color value class). */
object ColorTokens {
    /**
     * The fixed JvmName gives Java one stable name in place of the mangled one.
     */
    @JvmStatic
    @JvmName("fromArgb")
    fun fromArgb(argb: Long): Color = Color(argb)
}
