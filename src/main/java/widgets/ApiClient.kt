@file:JvmName("ApiClient")

package widgets

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's selection mark (not in the first commit; written from its caller, kind 2 of
 * app.message.diff.RowContent): a Material3 radio button, checked when [selected].
 */
@Composable
fun Selector(selected: Boolean, onClick: (() -> Unit)?, enabled: Boolean, modifier: Modifier?, colors: RadioButtonColors?) {
    // A null modifier becomes the empty Modifier, and null colors become the Material3 defaults.
    RadioButton(selected, onClick, modifier ?: Modifier, enabled, colors ?: RadioButtonDefaults.colors())
}
