package app.sync2;

import app.config.AccountStore;

/**
 * The mail job manager under the name that the boot receiver, KoinResolver (kind 0),
 * ScopeHolder and ResetSelectionsCoroutine give it: app.work.MailSyncScheduler is it. [scope] is
 * its account store.
 */
public abstract class MailRepository {
    /**
     * Fixed at construction; the store the subclass passes is used throughout.
     */
    public final AccountStore scope;

    protected MailRepository(AccountStore scope) {
        this.scope = scope;
    }
}
