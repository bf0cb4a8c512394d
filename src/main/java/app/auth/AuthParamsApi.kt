package app.auth

/** The signed-in mail API that deletes an account's threads (network.events.EventTask's thread delete). */
interface AuthParamsApi {
    /** Deletes [threadIds] of [accountId]; [permanently] skips the trash. Throws app.mail.message.ApiException. */
    fun deleteThreads(accountId: Any?, threadIds: List<Any>, permanently: Boolean)
}
