@file:JvmName("LabelButton")

package app.util4

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Material3's text button with a one-line label, for ButtonComponent.TextButton (Java). */
@Composable
fun render(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // With enabled false the button is still shown but ignores presses.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
}
