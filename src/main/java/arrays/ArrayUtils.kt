package arrays

object ArrayUtils {
    /**
     * Returns a new list, so changes to it never reach the array.
     */
    @JvmStatic
    fun toMutableList(values: Array<out Any?>): MutableList<Any?> = values.toMutableList()
}
