package app.ui.actions

import android.view.View
import android.widget.PopupWindow
import androidx.compose.runtime.MutableState
import node.Node
import scope.NodeScope
import session.Session
import vector.MutableNodeVector

/** A scheduled settle: the callback to invalidate and the action it is invalidated with. */
class SettleScheduler(@JvmField val callback: Invalidator, @JvmField val action: Any?) {
    /**
     * A fun interface, so callers in either language can pass a lambda.
     */
    fun interface Invalidator {
        fun invalidate(action: Any?)
    }
}

/** A screen's state holder: the popup it shows, if any. */
class ScreenStateHolder(@JvmField var popup: PopupWindow?) {
    /**
     * One instance shared by every holder for the life of the process.
     */
    companion object {
        /** The one scope node blocks run on (ActionRunner kind 2). */
        @JvmField
        val EMPTY = NodeScope()
    }
}

/** A node that hands part of its work to a chain of delegate nodes. */
open class DelegatingNode : Node() {
    /** The first delegate (Java files read the field as head). */
    @JvmField var head: Node? = null
    /**
     * Another name for head: both read and write the same field, so a change through either name
     * is seen by the other.
     */
    var delegate: Node?
        get() = head
        set(value) { head = value }
}

/** A toggled selection: its boolean state. */
class SelectionNode(@JvmField val state: MutableState<Any?>)

/** The steps by which something is torn down; each does nothing unless overridden. */
interface Teardown {
    /**
     * Every step defaults to doing nothing, so an implementer overrides only the steps it needs.
     */
    fun cancel() {}
    fun detach() {}
    fun clear() {}
}

/** A text span: its session, the view it is shown in, and the scroll scope it sits in. */
class Span(@JvmField val session: Session?, @JvmField val view: View?, private val scrollScope: ScrollScope?) {
    fun scope(): ScrollScope? = scrollScope

    /** A scroll scope: its bounds and the offset scrolled so far. */
    class ScrollScope(@JvmField val bounds: Extent, @JvmField val offset: Extent)

    /** A length along the scroll axis. */
    class Extent(private val length: Float) {
        fun size(): Float = length
    }
}

/** Node walking and teardown steps. */
object NodeTraversal {
    /** Queues a node's child to visit. */
    @JvmStatic
    fun addChildren(stack: MutableNodeVector, node: Node) {
        // Queues only the direct child; a node with no child queues nothing.
        node.child?.let { stack.add(it) }
    }

    /** The last queued node, or null when none is queued. */
    @JvmStatic
    fun pop(stack: MutableNodeVector?): Node? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.size - 1)

    /** [pop] and [addChildren] under the names the focus invalidation pass (FocusActionTask kind 12) calls. */
    @JvmStatic
    fun popNode(stack: MutableNodeVector?): Node? = pop(stack)

    @JvmStatic
    fun pushNode(stack: MutableNodeVector, node: Node) = addChildren(stack, node)

    /**
     * These forward to the item's own step, so an item that does not override that step gets a
     * no-op.
     */
    @JvmStatic
    fun cancel(item: Teardown) = item.cancel()

    @JvmStatic
    fun detach(item: Teardown) = item.detach()

    @JvmStatic
    fun clear(item: Teardown) = item.clear()
}
