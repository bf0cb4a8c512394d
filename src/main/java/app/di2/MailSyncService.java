package app.di2;

import app.config.MailboxSession;

/** The mail sync service: account session, database and coroutine builders (ModuleDefinitions index 1). */
public final class MailSyncService {
    public final MailboxSession session;
    public final Database database;
    public final CoroutineBuildersKt coroutineBuilders;

    /**
     * Needs Database and CoroutineBuildersKt, so both are built first.
     */
    public MailSyncService(MailboxSession session, Database database, CoroutineBuildersKt coroutineBuilders) {
        this.session = session;
        this.database = database;
        this.coroutineBuilders = coroutineBuilders;
    }
}
