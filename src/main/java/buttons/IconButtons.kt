package buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3's IconButton showing one vector icon, Java-callable: the icon's tint (a Color, a value class) comes packed as a long. */
object IconButtons {
    @JvmStatic
    @Composable
    fun draw(vector: ImageVector, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, tint: Long) {
        // A null modifier falls back to the empty Modifier.
        IconButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) {
            // tint must be a Color's packed value bits; the icon has no content description.
            Icon(vector, null, Modifier, Color(tint.toULong()))
        }
    }
}
