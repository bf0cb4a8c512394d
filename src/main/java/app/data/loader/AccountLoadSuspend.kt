package app.data.loader

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.coroutineScope

class AccountLoadSuspend(
    private val repository: suspend () -> Any?
) {
    suspend fun load(liveDataScope: LiveDataScope<LoadState>) {
        // coroutineScope returns only after its children finish, including the loading timer.
        coroutineScope {
            MailLoadSuspend(liveDataScope, repository).load(this)
        }
    }
}
