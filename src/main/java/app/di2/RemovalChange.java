package app.di2;

import mail.Sync;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** The message's notification gives up its slot and waits (it stays stored). */
public final class RemovalChange implements ConsentManager {
    /**
     * The message whose notification leaves its slot but stays stored.
     */
    public final Sync sync;

    public RemovalChange(Sync sync) {
        this.sync = sync;
    }
}
