package intents;

import android.app.PendingIntent;
import android.os.Build;

/** The immutability flag that PendingIntents need from Android 12 (S) on; 0 before. */
public final class PendingIntentFlags {
    /**
     * Fixed when the class loads. From API 31 a PendingIntent must state its mutability; below
     * that, 0 adds no flag.
     */
    public static final int immutableFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}
