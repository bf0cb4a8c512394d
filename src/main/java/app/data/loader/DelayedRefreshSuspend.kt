package app.data.loader

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

class DelayedRefreshSuspend(private val liveDataScope: LiveDataScope<LoadState>) {

    /**
     * Emits Loading only if this call is not cancelled during the delay.
     */
    suspend fun refresh() {
        // The loading state only shows up when loading takes longer than this delay
        delay(500L)
        liveDataScope.emit(Loading)
    }
}
