package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A Compose TextStyle built from Java (TextStyle's constructor takes Color/TextUnit value classes,
 * which Java cannot pass). The arguments follow TextStyle's defaults call as app.ui.compose.AppTypography
 * makes it: colour (unused: default), packed font size, weight, family, three unused slots and the
 * defaults mask.
 */
class StyleSpec(
    color: Int,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    unused1: Int,
    unused2: Int,
    unused3: Int,
    mask: Int,
) {
    /**
     * Colour and mask are not applied; an unspecified size leaves TextStyle's default.
     */
    val style: TextStyle = TextStyle(
        fontSize = unpack(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
    )

    private companion object {
        /** TextUnit's packed form: the unit type in the high 32 bits (1 sp, 2 em), the value's float bits low. */
        fun unpack(packed: Long): TextUnit {
            // The low 32 bits are the float's raw bits; for example, 0x1_4180_0000 unpacks to
            // 16.sp.
            val value = Float.fromBits(packed.toInt())
            // ushr keeps the unit type unsigned; any type other than 1 or 2 gives Unspecified.
            return when (packed ushr 32) {
                1L -> value.sp
                2L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
