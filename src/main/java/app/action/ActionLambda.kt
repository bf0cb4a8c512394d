package app.action

/** One parsed response line: its tokens in order; a token is valid when it is a plain string. */
class ActionLambda(@JvmField val tokens: List<Any?>) {
    val size: Int get() = tokens.size
    fun isEmpty(): Boolean = tokens.isEmpty()
    fun get(index: Int): Any? = tokens[index]
    /**
     * Null or non-string tokens are invalid; an index outside tokens throws.
     */
    fun isValidAt(index: Int): Boolean = tokens[index] is String
}
