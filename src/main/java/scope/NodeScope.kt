package scope

/**
 * The shared scope a node block runs on: the value, state and flags its transaction applies, and the
 * result the last apply gave.
 */
class NodeScope {
    @JvmField var value: Any? = null
    @JvmField var state: Any? = null
    @JvmField var flags: Int = 0
    /**
     * The default ignores state and flags: apply(5, s, 3) returns 5.
     */
    @JvmField var transaction: Transaction = Transaction { value, _, _ -> value }
    @JvmField var result: Any? = null

    /** Applies a value with its state and flags. */
    fun interface Transaction {
        fun apply(value: Any?, state: Any?, flags: Int): Any?
    }
}
