package app.transport

/** An event waiting to be sent: its payload and the metadata that backends add to it. */
class PendingEvent(val payload: Any?, val metadata: Map<String, String> = emptyMap())
