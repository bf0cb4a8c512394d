package mail;

/** The mail provider an address belongs to, as far as the app distinguishes them. */
public enum MailProvider {
    GOOGLE,
    OUTLOOK,
    YAHOO,
    /**
     * Any address not matched to one of the providers above.
     */
    OTHER
}
