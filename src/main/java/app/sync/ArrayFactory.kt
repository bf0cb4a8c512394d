package app.sync

/**
 * The array maker that combining [flows] hands each round of values into (kind 0: one empty slot per
 * flow, as kotlinx.coroutines' `combine` makes it).
 */
class ArrayFactory(private val flows: Array<*>, private val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = when (kind) {
        0 -> arrayOfNulls(flows.size)
        else -> throw IllegalArgumentException("no array of kind $kind")
    }
}
