package icons

import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material3's Icon of a painter, Java-callable: its tint (a Color, a value class) comes packed as a long. */
object ComposeUnit {
    @JvmStatic
    @Composable
    fun Icon(painter: Painter, contentDescription: String? = null, tint: Long) {
        // tint must be Compose's packed Color value (Color.value), not an ARGB int widened to a
        // long.
        MaterialIcon(painter, contentDescription, Modifier, Color(tint.toULong()))
    }
}
