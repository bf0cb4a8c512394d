package mail

/** One folder of an account's local store as the drawer lists it: its local id and its name. */
class MailMessage(@JvmField val uniqueId: Long, @JvmField val label: String)
