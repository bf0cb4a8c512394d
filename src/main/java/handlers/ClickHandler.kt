package handlers

/** A deferred action of a screen, run when its lazy value is first read. */
class ClickHandler(val owner: Any?, val kind: Int) : () -> Any? {
    /**
     * Always null, whatever owner and kind hold; reading it runs nothing.
     */
    override fun invoke(): Any? = null
}
