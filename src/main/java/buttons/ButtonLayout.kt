package buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.ChatMessage
import theme.ThemeMap

/** A chat message's row: its body [content], padded. */
object ButtonLayout {
    @JvmStatic
    @Composable
    fun Render(message: ChatMessage, theme: ThemeMap, content: ComposableLambda) {
        // message and theme are not read; the row is content padded 8dp on all sides.
        Box(Modifier.padding(8.dp)) {
            content.invoke(currentComposer, 0)
        }
    }
}
