package app.pagecache.suspend

import app.sizes.SyncScheduler
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One value of each general-settings state that [upstream] emits. Only kind 5 is written: whether
 * the recent changes are shown (the change-log screen's view model).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class PendingItem(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // There is one emission per upstream value. An unsupported kind fails on the first value,
        // not at construction.
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    // The value must be SyncScheduler.Settings, or the cast throws.
                    5 -> (value as SyncScheduler.Settings).showRecentChanges
                    else -> throw IllegalArgumentException("no settings value $kind")
                }
            )
        }
    }
}
