/*
 * Applies the theme mode held in a Compose state: it stores the mode on the header state, logs an
 * analytics event for the choice, passes the mode to the static HeaderState updater and into the
 * header's event state under a lock, then saves it to the config repository. For ordinals 2 and
 * up, the event name depends on whether the system is in night mode.
 */
package app.ui.compose

import android.app.UiModeManager
import android.content.Context.UI_MODE_SERVICE
import android.os.Build
import app.common.Analytics
import app.config.DefaultConfigsRepository
import app.sizes.ThemeMode
import app.ui.header.HeaderState

class ListItemLambda(
    private val headerState: HeaderState,
    private val table: androidx.compose.runtime.MutableState<*>,
    private val configsrepository: DefaultConfigsRepository
) : Function0<Unit> {
    override fun invoke() {
        val foodTruckState = table.value as ThemeMode
        headerState.mode = foodTruckState
        // Ordinal 0 logs the manual-close event and ordinal 1 the manual-open event.
        when (foodTruckState.ordinal) {
            0 -> Analytics.logEventWithApplication(null, "dark_close_manually")
            1 -> Analytics.logEventWithApplication(null, "dark_open_manually")
            else -> {
                val version: Int
                var darkModeSet = false
                try {
                    version = Build.VERSION.SDK_INT
                    // Below API 29, or if the lookup throws, darkModeSet stays false and the
                    // system-close event is logged.
                    if (version >= 29) {
                        val uiModeManager =
                            headerState.context.getSystemService(UI_MODE_SERVICE) as UiModeManager
                        darkModeSet = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
                    }
                } catch (e: Exception) {
                }
                if (darkModeSet) {
                    Analytics.logEventWithApplication(null, "dark_open_system")
                } else
                    Analytics.logEventWithApplication(null, "dark_clost_system")
            }
        }
        HeaderState.updateMode(foodTruckState)
        val nextPage = headerState.event
        // Locking on the event object keeps another thread from updating its state between the
        // read and the copy-back.
        synchronized(nextPage) {
            nextPage.update(nextPage.state.copy(mode = foodTruckState))
        }
        configsrepository.setValue(table.value as ThemeMode)
    }
}
