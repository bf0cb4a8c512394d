package node

/**
 * A node of a modifier chain as a focus search walks it: whether it is attached, its kind bits, the
 * kind bits of the nodes below it, and the next node. Java files name it BaseObserver, Kotlin files Node.
 */
open class BaseObserver {
    @JvmField var isAttached: Boolean = false
    @JvmField var kindSet: Int = 0
    /**
     * Covers only the nodes below this one; kindSet holds the node's own bits.
     */
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var child: BaseObserver? = null

    /** The node itself, where a search that starts from it begins. */
    @JvmField val node: BaseObserver = this
}

/**
 * Lets Kotlin code name the same class Node.
 */
typealias Node = BaseObserver
