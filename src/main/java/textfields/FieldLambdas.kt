package textfields

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The text field's default slots (app.util.CommonUtils.TextFieldContent). */
object FieldLambdas {
    /** The over-limit slot's default: told the limit and the text's length, it adds nothing (the counter shows both). */
    @JvmField
    val DEFAULT_COUNTER: @Composable (Int, Int) -> Unit = { _, _ -> }

    /** The clear button's icon. */
    @JvmField
    val CLEAR_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = null) }
}
