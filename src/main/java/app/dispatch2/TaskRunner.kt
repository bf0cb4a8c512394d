package app.dispatch2

import androidx.core.app.NotificationManagerCompat
import appcontext.AppContextHolder

/** An action for [appscope.ApplicationScope]; kind 9 clears the mail notifications. */
class TaskRunner(val kind: Int, val scope: Any?, val argument: Any?) : Runnable {
    override fun run() {
        if (kind == 9) {
            AppContextHolder.context?.let { NotificationManagerCompat.from(it).cancelAll() }
        }
    }
}
