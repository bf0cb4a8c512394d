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

    companion object {
        @JvmField
        val instance = Logger2()

        @JvmField
        val DEFAULT = Logger()
    }
}
