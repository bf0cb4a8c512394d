package state;

import durations.DurationLimits;
import durations.TimeUnitCompat;

public final class StateCollectors {
    private StateCollectors() {
    }

    /** Packs a value as a duration: milliseconds shifted left with the low bit set. */
    public static long toDuration(long value, TimeUnitCompat unit) {
        long millis = TimeUnitCompat.MILLISECONDS.timeUnit.convert(value, unit.timeUnit);
        // The shift needs millis below half of Long.MAX_VALUE; larger magnitudes become the
        // infinite limits.
        if (millis >= Long.MAX_VALUE / 2) {
            return DurationLimits.infinite;
        }
        if (millis <= -(Long.MAX_VALUE / 2)) {
            return DurationLimits.negativeInfinite;
        }
        // For example, 5 ms packs to 11.
        return (millis << 1) | 1L;
    }
}
