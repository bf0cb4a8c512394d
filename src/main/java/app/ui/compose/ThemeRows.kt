@file:JvmName("ThemeRows")

package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.DefaultConfigsRepository
import app.sizes.ThemeMode
import app.ui.header.HeaderState

/*
 * The theme screen's rows: one radio row per entry of ThemeOptions.themeOptions, labelled by the
 * option's label composable; a tap runs the theme row action (ListItemLambda) with that mode.
 */
@Composable
fun render(padding: PaddingValues, state: HeaderState) {
    // Remembered once from state.mode with no key, so a later change to state.mode does not reset
    // it; only a tap does.
    var chosen by remember { mutableStateOf(state.mode) }
    Column(Modifier.padding(padding)) {
        for (item in ThemeOptions.themeOptions) {
            val option = item as ThemeOption
            val mode: ThemeMode = option.mode
            // Each tap builds a new action, state and repository. The local choice updates only
            // after the action returns, so if the action throws, the old row stays selected.
            val choose = {
                ListItemLambda(state, mutableStateOf(mode), DefaultConfigsRepository()).invoke()
                chosen = mode
            }
            Row(
                Modifier.fillMaxWidth().selectable(selected = chosen == mode, onClick = choose),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row and the radio button share one handler, so either tap has the same
                // effect.
                RadioButton(selected = chosen == mode, onClick = choose)
                Text(option.label.invoke(currentComposer, 0) as String)
            }
        }
    }
}
