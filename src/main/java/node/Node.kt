package node

/**
 * A node of a modifier chain as a focus search walks it: whether it is attached, its kind bits, the
 * kind bits of the nodes below it, and the next node.
 */
open class Node {
    @JvmField var isAttached: Boolean = false
    @JvmField var kindSet: Int = 0
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var child: Node? = null

    /** The node itself, where a search that starts from it begins. */
    open val node: Node get() = this
}
