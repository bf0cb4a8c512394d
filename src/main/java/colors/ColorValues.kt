package colors

import androidx.compose.ui.graphics.Color

/** Java-callable Compose Color(argb) functions (mangled for the Color value class); Java sees the packed long. */
object ColorValues {
    /**
     * Each function gets a fixed JvmName in place of the mangled one.
     */
    @JvmStatic
    @JvmName("fromArgb")
    fun fromArgb(argb: Int): Color = Color(argb)

    @JvmStatic
    @JvmName("fromArgbLong")
    fun fromArgbLong(argb: Long): Color = Color(argb)
}
