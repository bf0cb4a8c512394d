package settings;

/** Stand-in for Firebase Crashlytics' FeatureFlagData (not served): whether reports and ANRs are collected. */
public class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public FeatureFlags(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
