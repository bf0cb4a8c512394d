package logging

import android.util.Log

/** The app's informational log (the job scheduling writes here). */
class Logger {
    fun info(message: String) {
        // The message is not formatted, so '%' stays literal.
        Log.i("AllMail", message)
    }

    /** An informational line: [format] filled with [args] as String.format does. */
    fun info(format: String, vararg args: Any?) {
        // Called with a message alone, Kotlin picks the overload above, which does not format.
        Log.i("AllMail", String.format(format, *args))
    }

    /** A log line: [format] filled with [args] as String.format does. */
    fun log(format: String, vararg args: Any?) {
        Log.i("AllMail", String.format(format, *args))
    }

    /** A debug line: [format] filled with [args] as String.format does. */
    fun debug(format: String, vararg args: Any?) {
        Log.d("AllMail", String.format(format, *args))
    }

    /** An error line: [format] filled with [args] as String.format does. */
    fun error(format: String, vararg args: Any?) {
        Log.e("AllMail", String.format(format, *args))
    }

    /** An error line with the exception that caused it. */
    fun exception(e: Throwable, format: String, vararg args: Any?) {
        // The format is filled first and the exception is logged with its stack trace.
        Log.e("AllMail", String.format(format, *args), e)
    }

    companion object {
        @JvmField
        val instance = Logger()

        /** The log the settings import writes to. */
        @JvmField
        val DEFAULT = instance

        /** The log push controllers write to. */
        @JvmField
        val ROOT = instance

        /** A warning line: [format] filled with [args] as String.format does. */
        @JvmStatic
        fun logWarning(format: String, vararg args: Any?) {
            // Warnings use the same "AllMail" tag as every other line here.
            Log.w("AllMail", String.format(format, *args))
        }

        /** An error line with the exception that caused it. */
        @JvmStatic
        fun logError(e: Throwable, format: String, vararg args: Any?) {
            Log.e("AllMail", String.format(format, *args), e)
        }
    }
}
