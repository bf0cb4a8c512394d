package mail;

import android.content.Context;

/** The mail client: its context, server settings and sign-in (app/di2/ModuleDefinitions index 22). */
public final class MailClient {
    public final Context context;
    public final MailServerConfig config;
    public final MailAuth auth;

    /**
     * Keeps the three dependencies as given, without reading or checking any of them.
     */
    public MailClient(Context context, MailServerConfig config, MailAuth auth) {
        this.context = context;
        this.config = config;
        this.auth = auth;
    }
}
