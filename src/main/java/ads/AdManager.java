package ads;

/** Ad settings: remote config values and when an interstitial was last shown. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /**
     * Starts at 0 in each process; nothing in this class updates it.
     */
    public static Long lastShowInterstitialTime = 0L;
    /** The loaded ads by placement; null until ads are set up. */
    public static adload.FcmTokenCallback adRegistry;
    /** Runs when the interstitial being shown is dismissed. */
    public static callbacks.AdDismissCallback dismissCallback;
    public final RemoteConfig remoteConfig = new RemoteConfig();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Remote config values; without a fetched config every number is its default, 0. */
    public static final class RemoteConfig {
        public long getLong(String key) {
            // Every key answers 0, so any limit or interval read through here is 0.
            return 0L;
        }
    }
}
