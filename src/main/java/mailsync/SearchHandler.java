package mailsync;

import app.config.MailboxSession;
import app.di2.MailSyncScheduler;
import app.pagecache.suspend.SyncStore;

/** Refreshes what a message list's search shows (RetrofitUtilsKt kind 9): the accounts, their stores, the sync. */
public final class SearchHandler {
    public final MailboxSession session;
    public final SyncStore store;
    public final MailSyncScheduler scheduler;

    /**
     * Holds the session, store and scheduler as given; each field is final.
     */
    public SearchHandler(MailboxSession session, SyncStore store, MailSyncScheduler scheduler) {
        this.session = session;
        this.store = store;
        this.scheduler = scheduler;
    }
}
