/*
 * Stand-in for SafeDK's ad-click monitor (an SDK that isn't served): notes the click in the
 * Android log and reports it nowhere.
 */
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {}

    public static void detectAdClick(Intent intent, String network) {
        Log.d("SafeDK", "ad click from " + network + ": " + intent);
    }
}
