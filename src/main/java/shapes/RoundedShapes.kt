package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java-callable RoundedCornerShape(Dp) (mangled for the Dp value class). */
object RoundedShapes {
    @JvmStatic
    fun of(radiusDp: Float): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)
}
