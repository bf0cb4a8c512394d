package app.ui.header

import android.content.Context
import app.sizes.ThemeMode

/**
 * The theme screen's state: the context that the system night mode is read from, the chosen mode,
 * and the screen's event holder, whose state carries the mode too.
 */
class HeaderState(val context: Context, var mode: ThemeMode) {
    /**
     * The event's state is built once from the mode given here; assigning mode later does not
     * change it.
     */
    val event = HeaderEvent(HeaderUiState(mode))

    companion object {
        /** The mode chosen last in this process (null before any choice). */
        @JvmStatic
        var current: ThemeMode? = null
            // Only updateMode assigns it, so outside code can read it but not set it.
            private set

        @JvmStatic
        fun updateMode(mode: ThemeMode) {
            current = mode
        }
    }
}

/** What the theme screen shows: the chosen mode. */
data class HeaderUiState(val mode: ThemeMode)

/** Holds the theme screen's state; update replaces it. */
class HeaderEvent(state: HeaderUiState) {
    var state: HeaderUiState = state
        private set

    fun update(newState: HeaderUiState) {
        state = newState
    }
}
