package app.sync.impl

/** Runs actions one at a time (the event store's critical section). */
class SyncGuardImpl {
    /**
     * A private lock, so no outside code can hold it and stall the actions.
     */
    private val lock = Any()

    fun runGuarded(action: Runnable) {
        synchronized(lock) { action.run() }
    }
}
