package app.transport

/** Where a pending event goes: the name of the transport backend that sends it. */
class BackendTarget(val backendName: String)
