@file:JvmName("ListTexts")

package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A list's header: the text of string resource [res]. */
@Composable
fun title(res: Int) {
    Text(stringResource(res))
}

/** A list row's label: its value as text. */
@Composable
fun label(value: Any?) {
    // A null value shows as the text "null", not as an empty label.
    Text(value.toString())
}
