package core;

/** Trims a batch of items in place, grouping them by key. */
public interface BatchTrimmer {
    /**
     * Changes batch.items in place; nothing is returned.
     */
    void trim(ItemBatch batch);

    /** Whether two items have the same key. */
    boolean isSameKey(Object first, Object second);
}
