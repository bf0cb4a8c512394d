package app

import android.content.Context

/** The application context (kept by EmailApplication at its start) and the argument check of the sign-in scopes. */
object AppHolder {
    @JvmStatic
    val app: Context
        get() = appcontext.AppContextHolder.context

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        // A false condition throws with the message; a true one returns with no effect.
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }
}
