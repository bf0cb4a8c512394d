package appscope

/** Runs app-wide actions by name, such as clearing the mail notifications. */
class ApplicationScope {
    /**
     * The name is not read here; the action always runs at once, on the calling thread.
     */
    fun sendAction(name: String, action: Runnable) {
        action.run()
    }

    /** The delete path's name for [sendAction]. */
    fun runNamed(name: String, action: Runnable) = sendAction(name, action)

    companion object {
        /**
         * The delete path's step before the delete (RateCompleteListener's delete role, which
         * nothing builds a caller for). What it did is not in the first commit; nothing is done.
         */
        @JvmStatic
        fun prepareDelete(account: app.config.Account2, messages: List<*>) {
        }
    }
}
