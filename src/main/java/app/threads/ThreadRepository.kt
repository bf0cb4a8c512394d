package app.threads

import app.auth.AuthParamsApi

/** Deletes an account's threads through the mail API (network.events.EventTask's thread delete). */
class ThreadRepository {
    /** The thread ids to delete: [threads] without nulls or repeats. */
    fun prepareDeletion(api: AuthParamsApi, threads: ArrayList<*>): List<Any> =
        threads.filterNotNull().distinct()

    /**
     * An empty list sends no request. The ids go as given; prepareDeletion drops nulls and
     * repeats.
     */
    fun deleteThreads(api: AuthParamsApi, accountId: Any?, threadIds: List<Any>, permanently: Boolean) {
        if (threadIds.isNotEmpty()) {
            api.deleteThreads(accountId, threadIds, permanently)
        }
    }
}
