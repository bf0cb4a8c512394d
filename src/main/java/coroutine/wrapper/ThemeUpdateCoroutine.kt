package coroutine.wrapper

import BB8888888.B8b8B8bBB88b_2

/** Suspending wrapper that runs [ThemeUpdateBlock] through [B8b8B8bBB88b_2.b888BBbb8b]. */
class ThemeUpdateCoroutine(
    private val stateStore: Any?,
    private val eventBus: Any?,
    private val persistenceLogger: Logger,
    private val initScope: InitScope,
    private val value: Float
) {
    /**
     * Each call builds a new ThemeUpdateBlock from the constructor arguments, so no block is
     * reused between invocations.
     */
    suspend operator fun invoke() {
        B8b8B8bBB88b_2.b888BBbb8b(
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
