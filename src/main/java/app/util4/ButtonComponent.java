package app.util4;

import android.os.Bundle;

/** The ad SDK's event helpers: an event goes to the app's event log (analytics.Analytics), which hands it on to Firebase. */
public final class ButtonComponent {
    private ButtonComponent() {
    }

    /**
     * A text button: the label, its modifier, whether it can be pressed and the press action. The
     * int after enabled is carried for the restart scope (app.auth.flow.CredentialAction) only; no
     * file tells its role. defaults bit 2 gives Modifier.Companion, bit 4 enabled = true.
     */
    public static void TextButton(String text, androidx.compose.ui.Modifier modifier, boolean enabled, int style,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Opened here and closed by endRestartGroup below. Both must run on every path or the
        // composer's groups fall out of step.
        composer = composer.startRestartGroup(-1406471590);
        // Bit 2 means the caller left modifier out, so the passed value is ignored.
        androidx.compose.ui.Modifier shown = (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        // With bit 4 set, enabled was left out and the button can always be pressed.
        boolean canPress = (defaults & 4) != 0 || enabled;
        LabelButton.render(text, shown, canPress, onClick, composer, 0);
        // Null when nothing invalidating was read. Otherwise the scope is handed the original
        // arguments and defaults bits, not the resolved ones, so the defaults apply again on the
        // next run.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.auth.flow.CredentialAction(text, modifier, enabled, style, onClick, changed, defaults));
        }
    }

    public static void logFilteredEvent(String eventName, Bundle params) {
        // Analytics takes the bundle first and the name second.
        analytics.Analytics.logEvent(params, eventName);
    }

    /** Counts how often an event was tracked (default MMKV store, key: the event's name + "_count"). */
    public static void recordEventFrequency(String eventName) {
        // An event never counted reads 0, so its first record stores 1. The key is the name plus
        // "_count", e.g. "Ad_Click_count".
        com.tencent.mmkv.MMKV store = com.tencent.mmkv.MMKV.defaultMMKV();
        store.encode(eventName + "_count", store.getInt(eventName + "_count", 0) + 1);
    }

    /** Stores a one-time flag (true) in the default MMKV store. */
    public static void setFlag(String key) {
        // Only true is ever written here; nothing in this class clears it.
        com.tencent.mmkv.MMKV.defaultMMKV().encode(key, true);
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** The parameters every ad event carries: its format, ad unit and placement. */
    public static Bundle createAdBundle(app.ads.config.AdFormat format, String adUnitId, String placement) {
        Bundle bundle = new Bundle();
        // Format is always put, as null when format is null, while a null placement leaves its key
        // out.
        bundle.putString("Format", format == null ? null : format.name());
        bundle.putString("AdUnitId", adUnitId);
        if (placement != null) {
            bundle.putString("Placement", placement);
        }
        return bundle;
    }

    /**
     * Null strings leave their keys out. Precision and ValueMicros are always put.
     */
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
        // Added on top of the network fields, after them.
        bundle.putLong("Latency", latency);
        logFilteredEvent("Ad_Loaded", bundle);
    }

    public static void logAdShowFailed(app.ads.config.AdFormat format, String adUnitId, String placement, String networkName, String networkPlacement, int precision, String currency, String error, long duration) {
        // A failed show has no value, so ValueMicros is 0.
        Bundle bundle = networkBundle(format, adUnitId, placement, networkName, networkPlacement, precision, 0L, currency);
        if (error != null) {
            // Keeps at most 99 characters; a 150-character message becomes its first 99.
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
        // A click carries ValueMicros 0.
        logFilteredEvent("Ad_Click", networkBundle(format, adUnitId, placement, networkName, networkPlacement, precision, 0L, currency));
    }

    /** A show refused because the heap is too full (ButtonLayout.isMemoryLimitReached). */
    public static void logMemoryLimit(app.ads.config.AdFormat format, String adUnitId, String placement) {
        logFilteredEvent("Ad_Memory_Limited", createAdBundle(format, adUnitId, placement));
    }

    /**
     * Another name for logMemoryLimit; both log Ad_Memory_Limited.
     */
    public static void logMemoryLimited(app.ads.config.AdFormat format, String adUnitId, String placement) {
        logMemoryLimit(format, adUnitId, placement);
    }

    /** The active network's type (ConnectivityManager.TYPE_*), -1 with none. */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(android.content.Context context) {
        android.net.NetworkInfo info = activeNetwork(context);
        // Also -1 when the connectivity service is missing.
        return info == null ? -1 : info.getType();
    }

    /** Whether the device has a connected network: 1, else 0. */
    @SuppressWarnings("deprecation")
    public static int getNetworkState(android.content.Context context) {
        android.net.NetworkInfo info = activeNetwork(context);
        // An active network that is not connected yet gives 0.
        return info != null && info.isConnected() ? 1 : 0;
    }

    @SuppressWarnings("deprecation")
    private static android.net.NetworkInfo activeNetwork(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A missing manager counts as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** The device's default emoji font request as a loader holder, or null when no font provider is installed. */
    public static androidx.recyclerview.widget.bB8BbBB8_2 getEmojiFontRequest(android.content.Context context) {
        androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new androidx.recyclerview.widget.bB8BbBB8_2(new app.emoji.font.FontLoader(config));
    }
}
