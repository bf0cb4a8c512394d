/*
 * Holds an immutable vibration setting: whether it is on, which pattern, and how many repeats.
 * Equality covers all three fields, and the shared default is off, uses the default pattern and
 * repeats five times.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationVibration {
    public static final NotificationVibration DEFAULT_VIBRATION = new NotificationVibration(false, VibrationPattern.Default, 5);
    public final boolean isEnabled;
    public final VibrationPattern pattern;
    public final int repeatCount;

    public NotificationVibration(boolean isEnabled, VibrationPattern pattern, int repeatCount) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.isEnabled = isEnabled;
        this.pattern = pattern;
        this.repeatCount = repeatCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationVibration)) {
            return false;
        }
        NotificationVibration that = (NotificationVibration) other;
        if (this.isEnabled != that.isEnabled) {
            return false;
        }
        // Patterns are compared by reference, so two equal settings must hold the same pattern
        // instance.
        if (this.pattern != that.pattern) {
            return false;
        }
        return this.repeatCount == that.repeatCount;
    }

    @Override
    public final int hashCode() {
        int enabledFlag;
        if (this.isEnabled) {
            enabledFlag = 1231;
        } else {
            enabledFlag = 1237;
        }
        // 1231 and 1237 are the hash codes Java gives true and false. With the flag off this
        // starts at 1237 * 31 = 38347, then adds the pattern hash, multiplies by 31 and adds
        // repeatCount.
        return ((this.pattern.hashCode() + (enabledFlag * 31)) * 31) + this.repeatCount;
    }

    @Override
    public final String toString() {
        return "NotificationVibration(isEnabled=" + this.isEnabled + ", pattern=" + this.pattern + ", repeatCount=" + this.repeatCount + ")";
    }
}
