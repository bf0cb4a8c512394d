package referrer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

/**
 * Reads the Play install referrer once and keeps it in the "install_referrer" preferences: the
 * referrer, its click time in seconds (-1 when unknown) and why reading it failed.
 */
public final class InstallReferrerTracker {
    public static final String PREFS = "install_referrer";

    /** The connection to the Play Store's referrer service, ended once the result is kept. */
    public InstallReferrerClient client;

    /**
     * apply() writes in the background: the values read back at once but may not be on disk yet.
     */
    public static void saveReferrer(Application application, String referrer, long clickTimestampSeconds) {
        prefs(application).edit()
                .putString("referrer", referrer)
                .putLong("click_timestamp_seconds", clickTimestampSeconds)
                .apply();
    }

    /**
     * Only the error key is written; earlier referrer values stay as they were.
     */
    public void onSetupFailed(Application application, String reason) {
        prefs(application).edit().putString("error", reason).apply();
    }

    private static SharedPreferences prefs(Application application) {
        // MODE_PRIVATE: the file is readable by this app only.
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
