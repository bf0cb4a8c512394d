package durations;

import java.util.concurrent.TimeUnit;

/** A duration unit with the TimeUnit that converts it. */
public enum TimeUnitCompat {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS);

    /**
     * Conversions go through this; the enum itself converts nothing.
     */
    public final TimeUnit timeUnit;

    TimeUnitCompat(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
