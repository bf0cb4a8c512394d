package coroutine.wrapper

import kotlinx.coroutines.CoroutineScope

/**
 * The block that [ThemeUpdateCoroutine] runs in its coroutine scope, made from the coroutine's five
 * values. What the block does with them is in no file of the first commit (and nothing calls the
 * coroutine), so it holds them and does no more.
 */
class ThemeUpdateBlock(
    @JvmField val stateStore: Any?,
    @JvmField val eventBus: Any?,
    @JvmField val persistenceLogger: Logger,
    @JvmField val initScope: InitScope,
    @JvmField val value: Float,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As a suspend (CoroutineScope) -> Unit, an instance can be passed wherever such a block is
     * expected, e.g. launch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** The logger a [ThemeUpdateCoroutine] is made with; the first commit calls none of its members. */
class Logger

/** The start-up scope a [ThemeUpdateCoroutine] is made with; the first commit calls none of its members. */
class InitScope
