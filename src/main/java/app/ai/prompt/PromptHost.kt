package app.ai.prompt

import app.result.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import remote.AiRepository

/**
 * What a prompt request (EmailPromptRequest, EmailReplyRequest, GrammarCheckRequest) needs from
 * the view model that runs it: its state, its repository and its answer handling.
 */
class PromptHost(private val viewModel: BaseChatViewModel) {
    val stateMachine: MutableStateFlow<Any?>
        @Suppress("UNCHECKED_CAST") get() = viewModel.errorHolder as MutableStateFlow<Any?>

    fun repository(): AiRepository = viewModel.getRepository()

    fun handleResult(response: ApiResult<*>) {
        BaseChatViewModel.`access$handleGenerateResponse`(viewModel, response)
    }
}
