package app.ai.prompt

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine BaseChatViewModel.rewriteMessage launches: one GrammarCheckRequest. */
class RewriteTask(
    private val viewModel: BaseChatViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each call builds a new PromptHost and grammar request. It returns the result, or the
     * suspended marker while the request waits.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { GrammarCheckRequest(PromptHost(viewModel), text).run() }
            .startCoroutineUninterceptedOrReturn(completion)
}
