package app.di2;

import mail.Sync;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** The message's notification is removed. */
public final class SyncOp implements ConsentManager {
    public final Sync sync;

    /**
     * This is the imported mail.Sync, which shadows this package's own Sync.
     */
    public SyncOp(Sync sync) {
        this.sync = sync;
    }
}
