/*
 * Asks the host's repository API to write an email from the given content and settings, then
 * passes the response to the host.
 */
package app.ai.prompt

class EmailPromptRequest(
    private val host: PromptHost,
    private val content: String,
    private val emailStyle: String,
    private val emailLength: Int,
    private val emoji: Int
) {
    suspend fun run() {
        // Mark the request as in progress before calling the API
        host.stateMachine.value = CoroutineScopeHolder.LOADING
        val response = host.repository().api.writeEmail(
            mapOf(
                 "prompt_var" to content,
                   "email_style" to emailStyle,
                   "email_len" to emailLength,
                   "emoji" to emoji
            )
        )
        // run never inspects the response; handleResult on the host decides what follows.
        host.handleResult(response)
    }
}
