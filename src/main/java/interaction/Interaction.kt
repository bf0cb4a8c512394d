package interaction

import node.Node

/** A click's callback: the action a click runs. */
class ClickCallback(@JvmField val action: () -> Unit)

/** A node that walks focus from itself to its first focus target. */
class NodeWalker : Node()
