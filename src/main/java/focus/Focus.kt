package focus

import node.Node

/** How a focus request is made. */
enum class FocusMode { DEFAULT }

/** What a focus target allows. */
class FocusProperties(@JvmField val canFocus: Boolean)

/** A node that can hold focus: it takes focus itself when it can, else a child may. */
open class FocusTarget(@JvmField val canTakeFocus: Boolean) : Node() {
    @JvmField var focused: Boolean = false

    /**
     * Built fresh from canTakeFocus on each call.
     */
    fun focusProperties(): FocusProperties = FocusProperties(canTakeFocus)
}

/** Focus requests on targets. */
object FocusRequests {
    /** The target takes focus when it can; true when it did. */
    @JvmStatic
    fun requestFocus(target: FocusTarget): Boolean {
        // A target that can't take focus stays unfocused and reports false.
        if (!target.focusProperties().canFocus) return false
        target.focused = true
        return true
    }

    /** The first focus target below [target] that can take focus takes it; true when one did. */
    @JvmStatic
    fun requestChildFocus(target: FocusTarget, direction: Int, mode: FocusMode): Boolean {
        // Follows only the child chain, one node per level; the target itself is never asked.
        var node = target.child
        while (node != null) {
            // Stops at the first target that accepts; targets further down are left untouched.
            if (node is FocusTarget && requestFocus(node)) return true
            node = node.child
        }
        return false
    }
}
