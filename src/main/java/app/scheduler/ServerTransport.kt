package app.scheduler

import app.transport.BackendTarget
import app.transport.PendingEvent
import java.util.logging.Logger

/**
 * Schedules events for sending: its backends by name, the guard that its store is written under,
 * and the store of events waiting per backend.
 */
class ServerTransport(val transportProviders: Map<String, Any>, val guard: Any) {
    /**
     * A plain ArrayList, which is not thread-safe, so writes must hold guard. Entries keep
     * insertion order, and the same pair may be stored twice.
     */
    val pending = ArrayList<Pair<BackendTarget, PendingEvent>>()

    /** Stores [event] for [target]; call under [guard]. */
    fun persist(target: BackendTarget, event: PendingEvent) {
        pending.add(target to event)
    }

    companion object {
        @JvmStatic
        val logger: Logger = Logger.getLogger(ServerTransport::class.java.name)
    }
}
