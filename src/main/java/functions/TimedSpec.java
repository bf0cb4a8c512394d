package functions;

/** A timed animation spec: its duration, easing, delay, options and repeat count, as it is built. */
public final class TimedSpec {
    public final int durationMillis;
    public final SpecEasing easing;
    public final int delayMillis;
    public final SpecOptions options;
    public final int repeatCount;

    /**
     * Arguments are stored as given, with no range checks on duration, delay or repeat count.
     */
    public TimedSpec(int durationMillis, SpecEasing easing, int delayMillis, SpecOptions options, int repeatCount) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.delayMillis = delayMillis;
        this.options = options;
        this.repeatCount = repeatCount;
    }
}
