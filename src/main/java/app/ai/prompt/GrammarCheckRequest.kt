/*
 * Sends text for a grammar check via the host's repository API and passes the response to the
 * host.
 */
package app.ai.prompt

class GrammarCheckRequest(
    private val host: PromptHost,
    private val content: String
) {
    suspend fun run() {
        // Mark the request as in progress before calling the API
        host.stateMachine.value = CoroutineScopeHolder.LOADING
        val response = host.repository().api.checkGrammar(
            mapOf(
                    "prompt_var" to "Check my spell and grammar. Don’t answer me or explain anything. Just give the correct and improved version. My first sentence is \"${content}\"."
            )
        )
        host.handleResult(response)
    }
}
