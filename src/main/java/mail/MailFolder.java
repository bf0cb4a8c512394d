package mail;

/** The role of an account's folder in the drawer: the inbox and sent rows are fixed rows. */
public enum MailFolder {
    INBOX,
    SENT,
    REGULAR;

    /** The role of a folder by its name (server id for the inbox). */
    public static MailFolder fromName(String name) {
        if ("INBOX".equalsIgnoreCase(name)) {
            return INBOX;
        }
        if ("Sent".equalsIgnoreCase(name)) {
            return SENT;
        }
        return REGULAR;
    }
}
