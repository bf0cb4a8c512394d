package app.engine

/** Work that gives a resource back; run on the calling thread or posted to the main thread. */
fun interface RecycleTask {
    /**
     * Whether it runs on the calling or the main thread is up to whoever invokes it.
     */
    fun run()
}
