package app.di2;

/** The sync pipeline: clock, retry timer, analytics, sync and scheduler (ModuleDefinitions index 5). */
public final class SyncPipeline {
    public final Clock clock;
    public final RetryTimer retryTimer;
    public final Analytics analytics;
    /**
     * This package's Sync (ModuleDefinitions index 10), not the mail.Sync that SyncOp holds.
     */
    public final Sync sync;
    public final SyncScheduler scheduler;

    /**
     * No argument is checked for null or replaced.
     */
    public SyncPipeline(Clock clock, RetryTimer retryTimer, Analytics analytics, Sync sync, SyncScheduler scheduler) {
        this.clock = clock;
        this.retryTimer = retryTimer;
        this.analytics = analytics;
        this.sync = sync;
        this.scheduler = scheduler;
    }
}
