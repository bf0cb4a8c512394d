package app.util4;

import android.os.Bundle;

/** The ad SDK's event helpers: an event goes to the app's event log (analytics.Analytics), which hands it on to Firebase. */
public final class ButtonComponent {
    private ButtonComponent() {
    }

    public static void logFilteredEvent(String eventName, Bundle params) {
        analytics.Analytics.logEvent(null, eventName);
    }

    /** Counts how often an event was tracked (default MMKV store, key: the event's name + "_count"). */
    public static void recordEventFrequency(String eventName) {
        com.tencent.mmkv.MMKV store = com.tencent.mmkv.MMKV.defaultMMKV();
        store.encode(eventName + "_count", store.getInt(eventName + "_count", 0) + 1);
    }

    /** Stores a one-time flag (true) in the default MMKV store. */
    public static void setFlag(String key) {
        com.tencent.mmkv.MMKV.defaultMMKV().encode(key, true);
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** The parameters every ad event carries: its format, ad unit and placement. */
    public static Bundle createAdBundle(app.ads.config.AdFormat format, String adUnitId, String placement) {
        Bundle bundle = new Bundle();
        bundle.putString("Format", format == null ? null : format.name());
        bundle.putString("AdUnitId", adUnitId);
        if (placement != null) {
            bundle.putString("Placement", placement);
        }
        return bundle;
    }

    private static Bundle networkBundle(app.ads.config.AdFormat format, String adUnitId, String placement, String networkName, String networkPlacement, int precision, long valueMicros, String currency) {
        Bundle bundle = createAdBundle(format, adUnitId, placement);
        if (networkName != null) {
            bundle.putString("NetworkName", networkName);
        }
        if (networkPlacement != null) {
            bundle.putString("NetworkPlacement", networkPlacement);
        }
        bundle.putInt("Precision", precision);
        bundle.putLong("ValueMicros", valueMicros);
        if (currency != null) {
            bundle.putString("Currency", currency);
        }
        return bundle;
    }

    public static void logAdRequest(app.ads.config.AdFormat format, String adUnitId, String placement) {
        logFilteredEvent("Ad_Request", createAdBundle(format, adUnitId, placement));
    }

    public static void logAdLoaded(app.ads.config.AdFormat format, String adUnitId, String placement, long latency, String networkName, String networkPlacement, int precision, long valueMicros, String currency, double revenue) {
        Bundle bundle = networkBundle(format, adUnitId, placement, networkName, networkPlacement, precision, valueMicros, currency);
        bundle.putLong("Latency", latency);
        logFilteredEvent("Ad_Loaded", bundle);
    }

    public static void logAdShowFailed(app.ads.config.AdFormat format, String adUnitId, String placement, String networkName, String networkPlacement, int precision, String currency, String error, long duration) {
        Bundle bundle = networkBundle(format, adUnitId, placement, networkName, networkPlacement, precision, 0L, currency);
        if (error != null) {
            bundle.putString("Error", error.length() > 99 ? error.substring(0, 99) : error);
        }
        bundle.putLong("FailedDuration", duration);
        logFilteredEvent("Ad_Show_Failed", bundle);
    }

    public static void logAdImpression(app.ads.config.AdFormat format, String adUnitId, String placement, String networkName, String networkPlacement, int precision, long valueMicros, String currency, double revenue) {
        logFilteredEvent("Ad_Impression", networkBundle(format, adUnitId, placement, networkName, networkPlacement, precision, valueMicros, currency));
    }

    public static void logAdClose(app.ads.config.AdFormat format, String adUnitId, String placement, String networkName, String networkPlacement, int precision, long valueMicros, String currency, double revenue, long duration) {
        Bundle bundle = networkBundle(format, adUnitId, placement, networkName, networkPlacement, precision, valueMicros, currency);
        bundle.putLong("ShowDuration", duration);
        logFilteredEvent("Ad_Close", bundle);
    }

    public static void logAdClick(app.ads.config.AdFormat format, String adUnitId, String placement, String networkName, String networkPlacement, int precision, String currency, double revenue) {
        logFilteredEvent("Ad_Click", networkBundle(format, adUnitId, placement, networkName, networkPlacement, precision, 0L, currency));
    }

    /** A show refused because the heap is too full (ButtonLayout.isMemoryLimitReached). */
    public static void logMemoryLimit(app.ads.config.AdFormat format, String adUnitId, String placement) {
        logFilteredEvent("Ad_Memory_Limited", createAdBundle(format, adUnitId, placement));
    }

    public static void logMemoryLimited(app.ads.config.AdFormat format, String adUnitId, String placement) {
        logMemoryLimit(format, adUnitId, placement);
    }
}
