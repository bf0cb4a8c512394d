package app.sizes

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The general settings with their flow ([source]), as the change-log screen's view model reads them:
 * [init] reads the kept values (MMKV's default store), [value] replaces them and keeps
 * showRecentChanges.
 */
class Event : SyncScheduler() {
    /**
     * Starts from the base defaults. init must run before the kept flag is loaded.
     */
    private val state = MutableStateFlow(super.settings())

    @JvmField
    val source: Flow<Settings> = state

    fun init() {
        val base = super.settings()
        // A missing key reads as true, the same as Settings' default.
        state.value = Settings(base.defaultSort, base.filters, MMKV.defaultMMKV().decodeBool(SHOW_RECENT_CHANGES, true))
    }

    var value: Settings
        get() = state.value
        set(settings) {
            // Written to MMKV before the flow changes, so collectors never see a value that has
            // not been kept yet.
            MMKV.defaultMMKV().encode(SHOW_RECENT_CHANGES, settings.showRecentChanges)
            state.value = settings
        }

    /**
     * Overridden so that callers going through SyncScheduler see the current state.
     */
    override fun settings(): Settings = state.value

    companion object {
        const val SHOW_RECENT_CHANGES = "show_recent_changes"
    }
}
