package vector

import node.Node

/** A stack of nodes still to visit, started from an array's non-null items. */
class MutableNodeVector(items: Array<Node?>) {
    private val nodes = ArrayList<Node>()

    /** How many are queued (a field, as Java callers read it). */
    @JvmField var size: Int = 0

    init {
        // Null items are dropped, so size can be smaller than the array.
        items.filterNotNullTo(nodes)
        size = nodes.size
    }

    fun add(node: Node) {
        nodes.add(node)
        // Size is kept equal to the list's count after every change.
        size = nodes.size
    }

    fun removeAt(index: Int): Node = nodes.removeAt(index).also { size = nodes.size }

    fun isNotEmpty(): Boolean = nodes.isNotEmpty()
}
