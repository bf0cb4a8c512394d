package logging

import android.util.Log

/** The app's log, as the message list writes to it. */
class Logger2 {
    fun logWarning(message: String) {
        Log.w("AllMail", message)
    }

    fun logError(e: Throwable, message: String) {
        Log.e("AllMail", message, e)
    }

    /** An informational line: [format] filled with [args] as String.format does. */
    fun log(format: String, vararg args: Any?) {
        Log.i("AllMail", String.format(format, *args))
    }

    fun logDebug(message: String) {
        Log.d("AllMail", message)
    }

    /**
     * Same as logError with these arguments.
     */
    fun error(e: Throwable, message: String) = logError(e, message)

    companion object {
        @JvmField
        val instance = Logger2()

        /** An error line: [format] filled with [args] (the old sync's download processors). */
        @JvmStatic
        fun logError(format: String, vararg args: Any?) {
            // This one formats, unlike the member logError(e, message), which logs its message as
            // is.
            Log.e("AllMail", String.format(format, *args))
        }

        /** A debug line: [format] filled with [args]. */
        @JvmStatic
        fun logDebug(format: String, vararg args: Any?) {
            Log.d("AllMail", String.format(format, *args))
        }

        @JvmStatic
        fun logThrowableWarning(e: Throwable, message: String) {
            Log.w("AllMail", message, e)
        }

        // This is a Logger, not a Logger2, and a different object from instance.
        @JvmField
        val DEFAULT = Logger()
    }
}
