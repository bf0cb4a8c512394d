package mail;

/** Builds connections to the mail server with a mode setting (app/di2/ModuleDefinitions index 25 passes 0). */
public final class MailServerFactory {
    public final MailServer server;
    public final int mode;

    /**
     * Both are kept as given; mode is not checked or interpreted here.
     */
    public MailServerFactory(MailServer server, int mode) {
        this.server = server;
        this.mode = mode;
    }
}
