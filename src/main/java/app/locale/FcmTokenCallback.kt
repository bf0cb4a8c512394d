package app.locale

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine LocaleManager2.setLocale launches: it emits the chosen locale (null when the app
 * follows the system) to localeFlow, then the locale in effect to statusFlow.
 */
class FcmTokenCallback(
    private val manager: LocaleManager2,
    private val chosen: Locale?,
    private val effective: Locale,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * localeFlow gets the chosen locale before statusFlow gets the effective one. Each emit may
     * suspend until that flow takes the value.
     */
    private val emitBoth: suspend () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        (manager.localeFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(chosen)
        @Suppress("UNCHECKED_CAST")
        (manager.statusFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(effective)
    }

    /**
     * Starts emitBoth on the caller's thread with no dispatch. It returns COROUTINE_SUSPENDED if
     * an emit suspends, otherwise Unit.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        emitBoth.startCoroutineUninterceptedOrReturn(continuation)
}
