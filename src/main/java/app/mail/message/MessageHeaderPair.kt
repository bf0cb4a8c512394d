package app.mail.message

/** A header set by name and value; it is written as "name: value". */
class MessageHeaderPair(override val name: String?, override val value: String) : HeaderField
