package fontutil

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Java-callable wrappers for Compose's font and sp functions (their real names are mangled for
 * the TextUnit value class, so Java code such as app.ui.compose.AppTypography cannot call them).
 */
object FontHelpers {
    /** A font from a res/font resource at the given weight. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** The given number of sp, as TextUnit's packed value. */
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
