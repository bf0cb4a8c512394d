package logging

import android.util.Log

/** The app's informational log (the job scheduling writes here). */
class Logger {
    fun info(message: String) {
        Log.i("AllMail", message)
    }

    /** A debug line: [format] filled with [args] as String.format does. */
    fun debug(format: String, vararg args: Any?) {
        Log.d("AllMail", String.format(format, *args))
    }

    companion object {
        @JvmField
        val instance = Logger()
    }
}
