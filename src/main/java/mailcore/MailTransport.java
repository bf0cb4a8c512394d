package mailcore;

/** The mail transport of a session. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class MailTransport {
    public final mailcore.MailSession session;

    /**
     * Keeps the session as given; it builds nothing itself.
     */
    public MailTransport(mailcore.MailSession session) {
        this.session = session;
    }
}
