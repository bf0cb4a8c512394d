/*
 * Requests an email reply from the host's repository API using the original email, the reply text
 * and the style, length and emoji settings, then hands the response to the host.
 */
package app.ai.prompt

class EmailReplyRequest(
    private val host: PromptHost,
    private val content: String,
    private val replyContent: String,
    private val emailStyle: String,
    private val emailLength: Int,
    private val emoji: Int
) {
    suspend fun run() {
        // Mark the request as in progress before calling the API
        host.stateMachine.value = CoroutineScopeHolder.LOADING
        // The original email goes under email_content here, not prompt_var.
        val response = host.repository().api.replyEmail(
            mapOf(
                 "email_content" to content,
                   "reply_content" to replyContent,
                   "email_style" to emailStyle,
                   "email_len" to emailLength,
                   "emoji" to emoji
            )
        )
        host.handleResult(response)
    }
}
