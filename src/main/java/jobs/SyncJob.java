package jobs;

/** One start of a SyncQueue service: the intent it was started with, completed once handled. */
public final class SyncJob {
    public final SyncQueue queue;
    public final android.content.Intent intent;
    public final int startId;

    public SyncJob(SyncQueue queue, android.content.Intent intent, int startId) {
        this.queue = queue;
        this.intent = intent;
        this.startId = startId;
    }

    public android.content.Intent getIntent() {
        return intent;
    }

    /** Stops the service for this start; it stops once every start so far is completed. */
    public void complete() {
        // stopSelf(startId) stops the service only if startId is its latest start. A later start
        // keeps it running.
        queue.stopSelf(startId);
    }
}
