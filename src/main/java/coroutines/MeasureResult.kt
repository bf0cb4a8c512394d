package coroutines

/** Something measured on demand (ActionRunner kind 4). */
fun interface MeasureResult {
    /**
     * As a fun interface, a Kotlin lambda can stand for it; it may return null.
     */
    fun measure(): Any?
}
