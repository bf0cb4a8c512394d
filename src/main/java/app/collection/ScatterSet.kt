package app.collection

import androidx.collection.MutableScatterSet

/** A set of the values one scatter-map key holds, over androidx.collection's MutableScatterSet. */
class ScatterSet {
    private val set = MutableScatterSet<Any>()
    /**
     * add is true only when the value was absent, remove only when it was present.
     */
    fun add(value: Any): Boolean = set.add(value)
    fun remove(value: Any): Boolean = set.remove(value)
    fun isEmpty(): Boolean = set.isEmpty()
}
