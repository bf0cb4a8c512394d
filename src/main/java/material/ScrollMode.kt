package material

/** Whether the top app bar may scroll with the content (Material's canScroll); DEFAULT always may. */
class ScrollMode private constructor(private val canScroll: () -> Boolean) : () -> Boolean {
    /**
     * Asks the lambda on every call; nothing is cached.
     */
    override fun invoke(): Boolean = canScroll()

    companion object {
        @JvmField
        val DEFAULT = ScrollMode { true }
    }
}
