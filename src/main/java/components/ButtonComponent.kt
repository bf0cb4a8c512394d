package components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's Spacer of the given height and width (dp). */
object ButtonComponent {
    @JvmStatic
    @Composable
    fun Spacer(modifier: Modifier?, height: Float, width: Float) {
        // A null modifier falls back to the empty Modifier, so callers may pass none at all.
        androidx.compose.foundation.layout.Spacer((modifier ?: Modifier).height(height.dp).width(width.dp))
    }
}
