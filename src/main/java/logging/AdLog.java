package logging;

import android.util.Log;

/** The ad SDK's log ("OxAdSdk"); debug lines only while debugEnabled. */
public final class AdLog {
    public static final String TAG = "OxAdSdk";
    /**
     * Volatile, so a change on one thread is seen by the next print on any other.
     */
    public static volatile boolean debugEnabled;

    private AdLog() {
    }

    public static void print(String message) {
        // Only print, debug, log and d depend on the flag. The other methods always log.
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warnNotInitialized(String component) {
        Log.w(TAG, component + ": the AppLovin SDK is not initialized yet");
    }

    public static void debug(String message) {
        print(message);
    }

    public static void log(String message) {
        print(message);
    }

    public static void d(String tag, String message) {
        print(tag + ": " + message);
    }

    /** An ad load's failure (AdMob's error: code, message, domain). */
    public static void logLoadError(com.google.android.gms.ads.AdError error) {
        // A null error logs nothing.
        if (error != null) {
            Log.w(TAG, "Ad load failed: " + error.getCode() + " " + error.getMessage() + " (" + error.getDomain() + ")");
        }
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String tag, String message) {
        // The tag goes into the message, and the log tag stays OxAdSdk.
        Log.e(TAG, tag + ": " + message);
    }

    /** Two floats in one long (a Compose Size or Offset): the first's bits high, the second's low. */
    public static long packSize(float first, float second) {
        // The mask keeps the second float's sign bits from filling the high half. packSize(1f, 2f)
        // is 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static void logError(com.google.android.gms.ads.AdError error) {
        logLoadError(error);
    }

    public static void info(String tag, String message) {
        Log.i(TAG, tag + ": " + message);
    }

    /** A MAX ad load's failure. */
    public static void logMaxError(com.applovin.mediation.MaxError error) {
        if (error != null) {
            // A null error logs nothing.
            Log.w(TAG, "MAX ad load failed: " + error.getCode() + " " + error.getMessage());
        }
    }
}
