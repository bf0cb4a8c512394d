package appscope

/** Runs app-wide actions by name, such as clearing the mail notifications. */
class ApplicationScope {
    fun sendAction(name: String, action: Runnable) {
        action.run()
    }
}
