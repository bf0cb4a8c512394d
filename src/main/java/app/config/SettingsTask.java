/*
 * Single callback class whose kind field selects one of two behaviours, with its three untyped
 * fields cast differently for each kind. Kind 0 uses its NotificationSettings argument only for a
 * null check and builds a fresh instance from Preferences keys formed as the prefix plus a suffix,
 * with TokenStore reading the light enum. Any other kind takes a String result, clears a SyncFlag,
 * stores the string in a SyncState and counts down a latch.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import runtime.SyncFlag;
import runtime.SyncState;
import app.sizes.Preferences;
import app.sync.codec.TextCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.codehaus.jackson.StringUtils;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

public final class SettingsTask implements Function1 {

    /**
     * 0 builds notification settings; any other value runs the latch hand-off, and the meanings of
     * the other fields change with it.
     */
    public final int kind;

    public final Object prefs;

    public final Serializable prefix;

    public final Object latch;

    public SettingsTask(Object prefs, Serializable prefix, Object latch, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.prefix = prefix;
        this.latch = latch;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    // Reads the notification settings stored under the given key prefix.
                    Intrinsics.checkNotNullParameter((NotificationSettings) input, "it");
                    StringBuilder builder = new StringBuilder();
                    String prefixString = (String) this.prefix;
                    // Each key is the prefix followed by a suffix, so prefix "x" reads "x.ring",
                    // "x.ringtone", "x.notificationLight" and so on.
                    String ringKey = StringHelpers.appendStrings(builder, prefixString, ".ring");
                    Preferences prefs = (Preferences) this.prefs;
                    boolean isRingEnabled = prefs.getBoolean(ringKey, true);
                    String ringtone = prefs.getString(prefixString + ".ringtone", "content://settings/system/notification_sound");
                    String lightKey = StringUtils.concat(prefixString, ".notificationLight");
                    AppContextProvider lightDefault = AppContextProvider.Disabled;
                    ((TokenStore) this.latch).getClass();
                    AppContextProvider light = (AppContextProvider) TokenStore.readEnum(prefs, lightKey, lightDefault);
                    Object defaultVibration = NotificationVibration.DEFAULT_VIBRATION;
                    boolean vibrate = prefs.getBoolean(prefixString + ".vibrate", false);
                    TextCodec codec = VibrationPattern.codec;
                    int vibratePatternId = prefs.getInt(prefixString + ".vibratePattern", 0);
                    codec.getClass();
                    // Pattern id 0 is the default when the key is absent; TextCodec turns the
                    // stored id into a pattern.
                    VibrationPattern pattern = TextCodec.toVibratePattern(vibratePatternId);
                    int vibrateTimes = prefs.getInt(prefixString + ".vibrateTimes", 5);
                    NotificationVibration vibration = new NotificationVibration(vibrate, pattern, vibrateTimes);
                    return new NotificationSettings(isRingEnabled, ringtone, light, vibration);
                }
            default:
                {
                    // Hands the result to the waiting thread and releases it.
                    String value = (String) input;
                    ((SyncFlag) this.prefs).type = false;
                    ((SyncState) this.prefix).type = value;
                    ((CountDownLatch) this.latch).countDown();
                    return Unit.INSTANCE;
                }
        }
    }
}
