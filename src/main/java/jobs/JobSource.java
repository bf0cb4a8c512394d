package jobs;

/** A source of queued jobs that SyncQueue drains ahead of its own list; null when none remain. */
public interface JobSource {
    /**
     * Called again and again by the drain until it returns null.
     */
    SyncJob take();
}
