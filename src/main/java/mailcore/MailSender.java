package mailcore;

/** Sends mail through the transport. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class MailSender {
    public final mailcore.MailTransport transport;

    /**
     * Keeps the transport as given; it builds nothing itself.
     */
    public MailSender(mailcore.MailTransport transport) {
        this.transport = transport;
    }
}
