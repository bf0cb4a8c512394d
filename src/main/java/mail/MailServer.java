package mail;

import android.content.Context;

/** The mail server the app talks to, opened with its context (app/di2/ModuleDefinitions index 24). */
public final class MailServer {
    public final Context context;

    /**
     * Only keeps the context; nothing is opened when it is built.
     */
    public MailServer(Context context) {
        this.context = context;
    }
}
