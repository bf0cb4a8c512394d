package app.di2;

import mail.Sync;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/** A notification for the message is added in the slot index, at time id. */
public final class BaseInterstitialAd implements ConsentManager {
    public final Sync sync;
    public final int index;
    /**
     * The notification's time, in the same units as IdEntry's id.
     */
    public final long id;

    public BaseInterstitialAd(Sync sync, int index, long id) {
        this.sync = sync;
        this.index = index;
        this.id = id;
    }
}
