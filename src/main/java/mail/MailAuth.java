package mail;

import app.config.MailboxSession;
import paging.PageSource;

/** The mail sign-in of the account session, over its page source (app/di2/ModuleDefinitions index 26). */
public final class MailAuth {
    public final MailboxSession session;
    public final PageSource pageSource;

    /**
     * Both are kept as given; neither is checked for null here.
     */
    public MailAuth(MailboxSession session, PageSource pageSource) {
        this.session = session;
        this.pageSource = pageSource;
    }
}
