package app.di2;

import logging.LogStore;

/** The sync: log store, parameters, cache and mail syncer (ModuleDefinitions index 10). */
public final class Sync {
    public final LogStore logStore;
    public final Param param;
    public final Cache cache;
    public final MailSyncer syncer;

    /**
     * Holds the four dependencies as passed; none is checked for null.
     */
    public Sync(LogStore logStore, Param param, Cache cache, MailSyncer syncer) {
        this.logStore = logStore;
        this.param = param;
        this.cache = cache;
        this.syncer = syncer;
    }
}
