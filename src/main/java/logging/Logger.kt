package logging

import android.util.Log

/** The app's informational log (the job scheduling writes here). */
class Logger {
    fun info(message: String) {
        Log.i("AllMail", message)
    }
}
