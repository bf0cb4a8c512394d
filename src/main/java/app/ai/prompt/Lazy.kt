package app.ai.prompt

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine BaseChatViewModel.generateMessage launches: one EmailPromptRequest. */
class Lazy(
    private val viewModel: BaseChatViewModel,
    private val prompt: String,
    private val writingTone: String,
    private val emailLength: Int,
    private val emoji: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each call builds a new PromptHost and request. It returns the request's result, or the
     * suspended marker while the request waits.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { EmailPromptRequest(PromptHost(viewModel), prompt, writingTone, emailLength, emoji).run() }
            .startCoroutineUninterceptedOrReturn(completion)
}
