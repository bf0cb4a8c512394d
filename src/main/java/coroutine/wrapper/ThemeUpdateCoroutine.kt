/*
 * Suspends the caller while a ThemeUpdateBlock, built from the five constructor values, runs
 * inside a new coroutineScope; invoke returns only after that block and any child coroutines it
 * launches have finished.
 */
package coroutine.wrapper

import kotlinx.coroutines.coroutineScope

/** Suspending wrapper that runs [ThemeUpdateBlock] through kotlinx.coroutines' [coroutineScope]. */
class ThemeUpdateCoroutine(
    private val stateStore: Any?,
    private val eventBus: Any?,
    private val persistenceLogger: Logger,
    private val initScope: InitScope,
    private val value: Float
) {
    suspend operator fun invoke() {
        coroutineScope(
            ThemeUpdateBlock(
                stateStore,
                eventBus,
                persistenceLogger,
                initScope,
                value
            )
        )
    }
}
