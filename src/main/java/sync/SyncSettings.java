package sync;

/** The old sync's limits: messages larger than [maxMessageSize] bytes (when above 0) download as large ones. */
public final class SyncSettings {
    /**
     * Zero or below means no limit, so no message counts as large.
     */
    public final int maxMessageSize;

    public SyncSettings(int maxMessageSize) {
        this.maxMessageSize = maxMessageSize;
    }
}
