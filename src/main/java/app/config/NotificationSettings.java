/*
 * Immutable value holding one notification channel's ring flag, ringtone, light setting and
 * vibration, with value equality and a masked copy helper. SettingsTask builds instances from
 * stored preferences. The ringtone may be null, while light and vibration are checked for null on
 * construction.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettings {

    public final boolean isRingEnabled;

    public final String ringtone;

    public final AppContextProvider light;

    public final NotificationVibration vibration;

    public NotificationSettings(boolean isRingEnabled, String ringtone, AppContextProvider light, NotificationVibration vibration) {
        Intrinsics.checkNotNullParameter(light, "light");
        Intrinsics.checkNotNullParameter(vibration, "vibration");
        this.isRingEnabled = isRingEnabled;
        this.ringtone = ringtone;
        this.light = light;
        this.vibration = vibration;
    }

    // Each set bit in mask takes that field from the given instance instead of the argument.
    public static NotificationSettings copy(NotificationSettings notificationSettings, boolean isRingEnabled, String ringtone, AppContextProvider light, NotificationVibration vibration, int mask) {
        // Example: mask 6 sets bits 2 and 4, so ringtone and light come from the given instance
        // while isRingEnabled and vibration come from the arguments.
        if ((mask & 1) != 0) {
            isRingEnabled = notificationSettings.isRingEnabled;
        }
        if ((mask & 2) != 0) {
            ringtone = notificationSettings.ringtone;
        }
        if ((mask & 4) != 0) {
            light = notificationSettings.light;
        }
        if ((mask & 8) != 0) {
            vibration = notificationSettings.vibration;
        }
        // Throws NullPointerException if the source instance is null, even when mask is zero and
        // no field was read from it.
        notificationSettings.getClass();
        // Checked after masking because a null argument is allowed when its bit copies that field
        // from the instance instead.
        Intrinsics.checkNotNullParameter(light, "light");
        Intrinsics.checkNotNullParameter(vibration, "vibration");
        return new NotificationSettings(isRingEnabled, ringtone, light, vibration);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings other = (NotificationSettings) o;
        boolean otherRingEnabled = other.isRingEnabled;
        if (this.isRingEnabled != otherRingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringtone, other.ringtone)) {
            return false;
        }
        // Light is compared by reference, unlike ringtone and vibration, which go through
        // null-safe equals.
        if (this.light != other.light) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vibration, other.vibration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Java's Boolean uses for true and false; each later
        // field is added and the sum multiplied by 31, with a null ringtone counting as 0.
        int result = (this.isRingEnabled ? 1231 : 1237) * 31;
        String ringtoneValue = this.ringtone;
        int result1 = (result + (ringtoneValue == null ? 0 : ringtoneValue.hashCode())) * 31;
        int result2 = (this.light.hashCode() + result1) * 31;
        return this.vibration.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "NotificationSettings(isRingEnabled=" + this.isRingEnabled + ", ringtone=" + this.ringtone + ", light=" + this.light + ", vibration=" + this.vibration + ")";
    }
}
