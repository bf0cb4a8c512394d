package app.di2;

import mail.Sync;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** A waiting message's notification is shown in the slot index. */
public final class AppContextProvider implements ConsentManager {
    public final Sync sync;
    /**
     * The notification slot the waiting message moves into.
     */
    public final int index;

    public AppContextProvider(Sync sync, int index) {
        this.sync = sync;
        this.index = index;
    }
}
