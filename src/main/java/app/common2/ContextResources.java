package app.common2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the app's manifest metadata and the process name for the ad SDK. */
public final class ContextResources {
    private ContextResources() {
    }

    /** Whether an ad request is under way, the ad last loaded (with its time), and who hears of a load. */
    public static boolean isLoading;
    public static app.ads3.AdWrapper loadedAd;
    public static app.ads3.AdCallback callback;
    /** The ad on screen (cleared when memory runs low: lifecycle.AppGlobals). */
    public static Object currentAd;

    /** The manifest's application meta-data value under key, or null. */
    public static Object getMetaData(Context context, String key) {
        try {
            // Without GET_META_DATA, metaData would stay null. A missing package, missing metadata
            // or a missing key all give null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.get(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String processName() {
        return Application.getProcessName();
    }

    /** Whether the device has a connected network now (the ad SDK's context; false without one). */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        // Reads the ad SDK's stored context, so the answer is false until that context is set.
        Context context = app.ads.config.AdSdkConfig.context;
        if (context == null) {
            return false;
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Must be connected, not only connecting; a null manager or no active network gives false.
        return info != null && info.isConnected();
    }
}
