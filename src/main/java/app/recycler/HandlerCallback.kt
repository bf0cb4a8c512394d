package app.recycler

import android.os.Handler
import android.os.Message
import app.engine.RecycleTask

/** Kind 1: runs the [RecycleTask] posted as message 1; other messages are not handled. */
class HandlerCallback(val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            (msg.obj as RecycleTask).run()
            // Returning true marks the message handled; false lets the Handler's own handleMessage
            // run.
            return true
        }
        return false
    }
}
