/*
 * Holds the ad loader, mailbox session and cache handed in at construction, exposing them as final
 * public fields.
 */
package app.ads.list;

import app.cache.SuspendCache;
import app.config.MailboxSession;

public final class AdComponents {
    public final AdLoader loader;

    public final MailboxSession session;

    public final SuspendCache cache;

    public AdComponents(AdLoader adLoader, MailboxSession mailboxSession, SuspendCache map) {
        this.loader = adLoader;
        this.session = mailboxSession;
        this.cache = map;
    }
}
