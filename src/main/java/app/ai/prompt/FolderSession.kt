package app.ai.prompt

/** A failed generation; [messageId] is the string resource the screen shows. */
class FolderSession(@JvmField val messageId: Int) : GenerateState("Failed") {
    /**
     * Equal by messageId alone, so two failures with one string resource compare equal.
     */
    override fun equals(other: Any?): Boolean = other is FolderSession && other.messageId == messageId
    override fun hashCode(): Int = messageId
    override fun toString(): String = "Failed($messageId)"
}
