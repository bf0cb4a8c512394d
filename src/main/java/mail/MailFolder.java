package mail;

/** The role of an account's folder in the drawer: the inbox and sent rows are fixed rows. */
public enum MailFolder {
    INBOX,
    SENT,
    REGULAR;

    /**
     * The role of a folder by its name (server id for the inbox); the sent folder by its last path
     * segment ("/" or "." between segments), under the names servers give it ("Sent",
     * "[Gmail]/Sent Mail", "INBOX.Sent", "Sent Items").
     */
    public static MailFolder fromName(String name) {
        if ("INBOX".equalsIgnoreCase(name)) {
            return INBOX;
        }
        // Whichever separator comes last wins, e.g. "[Gmail]/Sent Mail" gives "Sent Mail". With
        // neither, max(-1, -1) + 1 is 0 and the whole name is compared.
        String last = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('.')) + 1);
        // Lower-cased in the root locale, so the match does not depend on the device's language.
        if (java.util.Arrays.asList("sent", "sent mail", "sent items", "sent messages").contains(last.toLowerCase(java.util.Locale.ROOT))) {
            return SENT;
        }
        return REGULAR;
    }
}
