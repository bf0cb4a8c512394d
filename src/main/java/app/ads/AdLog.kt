package app.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.AccountInfo

/** The ad section composable: when enabled, a column with the section's title over its content. */
object AdLog {
    @JvmStatic
    @Composable
    fun ShowAdSection(
        enabled: Boolean,
        title: String,
        modifier: Modifier?,
        account: AccountInfo?,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // When disabled, nothing is composed: neither the title nor the content.
        if (!enabled) return
        // A null modifier falls back to the empty Modifier.
        Column(modifier ?: Modifier) {
            Text(title)
            content()
        }
    }
}
