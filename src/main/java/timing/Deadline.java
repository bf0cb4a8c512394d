package timing;

/** A point in time, in milliseconds, that StringHelpers.isTimeReached compares a clock against. */
public interface Deadline {
    /**
     * In milliseconds, on the same clock it is compared against.
     */
    long timeMillis();
}
