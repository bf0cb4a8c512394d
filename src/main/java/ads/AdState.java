package ads;

import app.ads3.AdLoader2;
import app.ads3.LoadWrapper;
import java.util.List;
import nativead.AdOptions;

/**
 * Whether a full-screen ad may show now (MainActivity clears it while its content is up), and the
 * message list's native ads as its set-up (app.ads.list.FragmentSupplier kind 0) names them: the
 * list placements are app.ads3.AdLoader2's, each request a preload through AdLoader2.
 */
public final class AdState {
    /**
     * Volatile so that a write on one thread is seen by readers on any other.
     */
    public static volatile boolean adShowing;

    /** Whether the list's ads were set up in this process. */
    public static boolean initialized;
    /** The list ads' view binding, the load settings that AdLoader2 hands the ad SDK. */
    public static AdOptions options;
    /** The list's ad placements (one request per index). */
    public static final List messageIds = AdLoader2.placementIds;

    private AdState() {
    }

    /** Preloads the list ad of the request's placement. */
    public static void add(AdRequest request) {
        // Options go into AdLoader2's shared config before each load, so every request loads with
        // the options current at that moment.
        AdLoader2.config = options;
        AdLoader2.loadAd(new LoadWrapper(request.index));
    }
}
