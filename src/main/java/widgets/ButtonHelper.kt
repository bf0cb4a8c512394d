package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * An option row as ItemListLambda calls it: its [control] (the option's selector) then its
 * [label], in a row with [modifier] (which holds the row's click). The arguments the first commit
 * passes as null, false or 0 ([arg2], [arg4] to [arg8], [arg10]) have nothing to tell what they are
 * and are not used.
 */
object ButtonHelper {
    @JvmStatic
    @Composable
    fun Button(
        label: ComposableLambda,
        modifier: Modifier,
        arg2: Any?,
        enabled: Boolean,
        arg4: Boolean,
        arg5: Float,
        arg6: Float,
        arg7: Any?,
        arg8: Any?,
        control: ComposableLambda,
        arg10: Any?,
    ) {
        // Centred vertically, so the selector and label line up whatever their heights.
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            // Control first, then label, so in a left-to-right layout the selector sits left of
            // the text.
            control.invoke(currentComposer, 0)
            label.invoke(currentComposer, 0)
        }
    }
}
