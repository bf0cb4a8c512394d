package vector

import node.Node

/** A stack of nodes still to visit, started from an array's non-null items. */
class MutableNodeVector(items: Array<Node?>) {
    private val nodes = ArrayList<Node>()

    init {
        items.filterNotNullTo(nodes)
    }

    val size: Int get() = nodes.size

    fun add(node: Node) {
        nodes.add(node)
    }

    fun removeAt(index: Int): Node = nodes.removeAt(index)

    fun isNotEmpty(): Boolean = nodes.isNotEmpty()
}
