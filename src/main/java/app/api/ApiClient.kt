package app.api

/** A growable array of elements, kept in order; removeAt shifts later elements down. */
class ApiClient(initial: Array<out Any?>) {
    @JvmField var elements: Array<Any?> = arrayOf(*initial)
    @JvmField var size: Int = 0

    fun add(element: Any?) {
        // Capacity becomes at least 16, or double the size otherwise. For example, a full array of
        // 16 grows to 32.
        if (size == elements.size) elements = elements.copyOf(maxOf(16, size * 2))
        elements[size++] = element
    }

    fun removeAt(index: Int): Any? {
        val old = elements[index]
        // index must be below size. The vacated last slot is nulled so its reference is dropped.
        System.arraycopy(elements, index + 1, elements, index, size - index - 1)
        elements[--size] = null
        return old
    }
}
