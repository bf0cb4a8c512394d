package app.ads.list;

import app.config.MailboxSession;

/** The ad list's loader, over the account session (held by AdComponents; holds what it is built with). */
public final class AdLoader {
    /**
     * The account session the loader was built with, held as given.
     */
    public final MailboxSession session;

    public AdLoader(MailboxSession session) {
        this.session = session;
    }
}
