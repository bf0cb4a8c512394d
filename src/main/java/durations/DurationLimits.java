package durations;

/** The packed (value shl 1 | unit bit) forms of the infinite durations. */
public final class DurationLimits {
    public static final long infinite = Long.MAX_VALUE;
    /**
     * Not Long.MIN_VALUE: negating MAX_VALUE keeps the two limits symmetric.
     */
    public static final long negativeInfinite = -Long.MAX_VALUE;

    private DurationLimits() {
    }
}
