package app.log

import android.util.Log

/** The push code's log: info lines and failures under the tag "AllMail". */
object Logger {
    private const val TAG = "AllMail"

    /** A debug line of the ad SDK's interstitials, under its own tag. */
    @JvmStatic
    fun debug(tag: String, message: String) {
        // Uses the caller's tag, not TAG, so these lines sit under the ad SDK's tag.
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun info(message: String, error: Throwable) {
        Log.i(TAG, message, error)
    }

    @JvmStatic
    fun error(error: Throwable, message: String) {
        Log.e(TAG, message, error)
    }
}
