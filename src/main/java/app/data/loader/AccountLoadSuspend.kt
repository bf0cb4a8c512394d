package app.data.loader

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

class AccountLoadSuspend(
    private val repository: suspend () -> Any?
) : (LiveDataScope<LoadState>, Continuation<Unit>) -> Any? {

    /** As the screens build it for androidx's liveData builder: the block and no completion yet. */
    constructor(repository: suspend () -> Any?, completion: Continuation<*>?) : this(repository)

    suspend fun load(liveDataScope: LiveDataScope<LoadState>) {
        // coroutineScope returns only after its children finish, including the loading timer.
        coroutineScope {
            MailLoadSuspend(liveDataScope, repository).load(this)
        }
    }

    /** The suspending block that liveData starts: runs [load] in the liveData's scope. */
    override fun invoke(liveDataScope: LiveDataScope<LoadState>, completion: Continuation<Unit>): Any? {
        val block: suspend (LiveDataScope<LoadState>) -> Unit = { load(it) }
        return block.startCoroutineUninterceptedOrReturn(liveDataScope, completion)
    }
}
