package logging

import android.util.Log

/** The app's log: messages with format arguments, errors with their exception. */
object AppLog {
    private const val TAG = "AllMail"

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        // With no args the message is logged as is, so a '%' in it needs no escaping.
        Log.d(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }

    /** The log as an instance, for callers that log plain messages through it. */
    @JvmField
    val DEFAULT = this

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun log(message: String, vararg args: Any?) {
        // Unlike debug, this formats even with no args.
        Log.i(TAG, String.format(message, *args))
    }

    @JvmStatic
    fun error(e: Throwable?, message: String, vararg args: Any?) {
        Log.e(TAG, if (args.isEmpty()) message else String.format(message, *args), e)
    }
}
