package settings;

import androidx.work.BbB8b8_2;

/**
 * Stand-in for Firebase Crashlytics' Settings (firebase-crashlytics is not served): when the settings
 * expire, the session limits, the feature flags and the on-demand upload rate and back-off.
 */
public class Settings {
    public final long expiresAtMillis;
    public final BbB8b8_2 sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, BbB8b8_2 sessionData, FeatureFlags featureFlags,
                    double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
