package app.ai.prompt

import app.result.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import compat.ActionHandler

/**
 * What a prompt request (EmailPromptRequest, EmailReplyRequest, GrammarCheckRequest) needs from
 * the view model that runs it: its state, its repository and its answer handling.
 */
class PromptHost(private val viewModel: BaseChatViewModel) {
    /**
     * The unchecked cast is read on each access. The view model's errorHolder is not cached here.
     */
    val stateMachine: MutableStateFlow<Any?>
        @Suppress("UNCHECKED_CAST") get() = viewModel.errorHolder as MutableStateFlow<Any?>

    fun repository(): ActionHandler = viewModel.getRepository()

    /**
     * Answer handling stays in the view model, and this only forwards the response.
     */
    fun handleResult(response: ApiResult<*>) {
        BaseChatViewModel.`access$handleGenerateResponse`(viewModel, response)
    }
}
