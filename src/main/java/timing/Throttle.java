package timing;

/** Lets an action through at most once per interval (in milliseconds). */
public final class Throttle {
    public final long intervalMillis;
    /**
     * Zero until an action passes; it is not final, so callers update it.
     */
    public long lastMillis;

    public Throttle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
