package app.scheduler.tasks

import app.scheduler.ServerTransport
import app.transport.BackendTarget
import app.transport.PendingEvent

/** What a ServerTransport does under its guard: [what] 2 stores the decorated event for its backend. */
class GuardedAction(
    val transport: ServerTransport, val target: BackendTarget, val event: PendingEvent, val what: Int
) : Runnable {
    override fun run() {
        // Any other value of what does nothing, so an unknown code is ignored without error.
        if (what == 2) {
            transport.persist(target, event)
        }
    }
}
