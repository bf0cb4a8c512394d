package lines

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/** Draws one horizontal line of the given thickness and length (both in dp), in the content colour. */
object LineDrawer {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier, thickness: Float, length: Float) {
        // The colour is read here because the Canvas draw block is not composable and cannot read
        // composition locals.
        val color = LocalContentColor.current
        Canvas(modifier.size(length.dp, thickness.dp)) {
            val y = size.height / 2
            // The stroke is as wide as the canvas is high and runs through its middle, so it fills
            // the whole thickness.
            drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth = size.height)
        }
    }
}
