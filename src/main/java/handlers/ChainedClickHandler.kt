package handlers

/** Runs [next] when its lazy value is first read. */
class ChainedClickHandler(val owner: Any?, val next: () -> Any?, val kind: Int) : () -> Any? {
    /**
     * Returns whatever next returns; owner and kind play no part here.
     */
    override fun invoke(): Any? = next()
}
