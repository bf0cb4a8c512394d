package records;

/** An analytics event queued by the transport store: the encoded payload that it carries. */
public final class EventRecord {
    /**
     * The array is kept as passed, not copied; changing it changes the record.
     */
    public final byte[] payload;

    public EventRecord(byte[] payload) {
        this.payload = payload;
    }
}
