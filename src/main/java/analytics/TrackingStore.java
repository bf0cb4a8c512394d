package analytics;

import com.tencent.mmkv.MMKV;

/** Where the daily-login tracking keeps its last tracked date ("lastTrackedDate"). */
public final class TrackingStore {
    /**
     * This is opened when the class loads, so MMKV must be initialized before TrackingStore is
     * first touched.
     */
    public static final MMKV mmkv = MMKV.defaultMMKV();

    private TrackingStore() {
    }
}
