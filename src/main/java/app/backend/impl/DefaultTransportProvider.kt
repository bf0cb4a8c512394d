package app.backend.impl

import app.transport.PendingEvent

/** A transport backend: it marks the events it will send with its name before they are stored. */
class DefaultTransportProvider(val backendName: String) {
    /**
     * Returns a new event. The pair replaces any backend entry already in the metadata.
     */
    fun decorate(event: PendingEvent): PendingEvent =
        PendingEvent(event.payload, event.metadata + ("backend" to backendName))
}
