package app.mail.message

/** A header kept as it was read: [value] is the whole raw line, name included. */
class Header(override val name: String?, override val value: String) : HeaderField
