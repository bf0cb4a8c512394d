package app.callback

/** Told when an event was scheduled: null on success, else the failure. */
fun interface ScheduleCallback {
    /**
     * A null error means success, so check it before reading.
     */
    fun onScheduled(error: Exception?)
}
