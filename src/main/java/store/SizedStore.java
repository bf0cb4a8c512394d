package store;

/** A store sized for at most maxSize entries. */
public final class SizedStore {
    public final int maxSize;

    /**
     * Kept as given; zero or negative sizes are not refused.
     */
    public SizedStore(int maxSize) {
        this.maxSize = maxSize;
    }
}
