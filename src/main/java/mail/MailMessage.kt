package mail

/**
 * One folder of an account's local store as the drawer lists it: its local id, its name and its
 * role (inbox, sent or another folder).
 */
class MailMessage @JvmOverloads constructor(
    @JvmField val uniqueId: Long,
    @JvmField val label: String,
    @JvmField val folder: MailFolder = MailFolder.fromName(label),
) {
    /** The local id again, under the name the drawer's folder update reads. */
    @JvmField val id: Long = uniqueId
}
