package app.di2;

import java.util.List;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/**
 * What removing notifications did: the new snapshot, the store changes (ConsentManager), the
 * notifications now shown in freed slots (ThreadEntry) and the slots to cancel.
 */
public final class FbPluginLoader {
    public final AccountSnapshot snapshot;
    /**
     * Store changes are ConsentManager values such as RemovalChange, AppContextProvider or
     * BaseInterstitialAd.
     */
    public final List changes;
    public final List shown;
    public final List cancelled;

    public FbPluginLoader(AccountSnapshot snapshot, List changes, List shown, List cancelled) {
        this.snapshot = snapshot;
        this.changes = changes;
        this.shown = shown;
        this.cancelled = cancelled;
    }
}
