package app.ai.prompt

/** States the prompt requests set while they run. */
object CoroutineScopeHolder {
    /** A request was sent and its answer is awaited. */
    @JvmField
    val LOADING: GenerateState = GenerateState("Loading")
}
