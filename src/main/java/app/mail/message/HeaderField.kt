package app.mail.message

/** One header of a message's header list: its name and what is written after it. */
interface HeaderField {
    /**
     * May be null for a header kept without a separate name.
     */
    val name: String?
    val value: String
}
