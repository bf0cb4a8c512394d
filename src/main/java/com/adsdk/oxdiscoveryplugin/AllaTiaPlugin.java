/*
 * Singleton that logs ad impression revenue and forwards tracking events to a single static
 * Callback. Both impression methods build a Bundle of revenue fields, pass it to trackEvent, hand
 * the revenue in micros to b8BbB8B8b_2.b8BBbbBb8bB8, then pass the same bundle to
 * trackEventRevenue. trackEvent sends an event to Firebase only when LtvConfig.AD_LTV_EVENT_NAMES
 * contains its name, and notifies the callback before and after. With no callback set,
 * callback-driven steps are skipped and getRcDouble returns its default.
 */
package com.adsdk.oxdiscoveryplugin;

import startup.OxInitializer;

import kotlin.jvm.internal.Intrinsics;

import telletra.LtvConfig;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.appevents.b8BbB8B8b_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AllaTiaPlugin {
    public static final AllaTiaPlugin INSTANCE = new AllaTiaPlugin();
    /**
     * Shared by every caller; null until setCallback runs, and replaced by each later call.
     */
    private static Callback callback;

    private AllaTiaPlugin() {
    }

    public final Callback getCallback() {
        return callback;
    }

    public final double getRcDouble(String key, double defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Callback listener = callback;
        // With no callback, getRcDouble("k", 2.0) returns 2.0.
        return listener != null ? listener.getRcDouble(key, defaultValue) : defaultValue;
    }

    public final void logAdmobImpressionRevenue(Context context, String placement, String adUnitIdentifier, String adformat, String networkName, long revenueMicros, int precisionType, int coreLevel) {
        // A null context logs an error and tracks nothing at all.
        if (context == null) {
            Log.e("OxAdSdk", "Try to track value event but context is null");
            return;
        }
        OxInitializer.initialize(context);
        Bundle bundle = new Bundle();
        // Micros are divided by one million, so 1,500,000 becomes 1.5 for both value and revenue.
        double d = revenueMicros / 1000000.0d;
        bundle.putDouble("value", d);
        bundle.putDouble("revenue", d);
        if (placement != null) {
            bundle.putString("placement", placement);
        }
        bundle.putString("currency", "USD");
        bundle.putString("precisionType", String.valueOf(precisionType));
        if (networkName != null) {
            bundle.putString("networkName", networkName);
        }
        if (adUnitIdentifier != null) {
            bundle.putString("adUnitIdentifier", adUnitIdentifier);
        }
        if (adformat != null) {
            bundle.putString("adformat", adformat);
        }
        bundle.putString("ad_platform", "AdMob");
        bundle.putInt("core_level", coreLevel);
        AllaTiaPlugin allaTiaPlugin = INSTANCE;
        allaTiaPlugin.trackEvent(context, "Ad_Impression_Revenue", bundle);
        b8BbB8B8b_2.b8BBbbBb8bB8(context, revenueMicros);
        allaTiaPlugin.trackEventRevenue("Admob", bundle);
    }

    public final void logMaxImpressionRevenue(Context context, String placement, double revenue, String country, String adUnitIdentifier, String networkName, String networkPlacement, String creativeIdentifier, String maxPlacement, String adformat, int coreLevel) {
        if (context == null) {
            Log.e("OxAdSdk", "Try to track value event but context is null");
            return;
        }
        OxInitializer.initialize(context);
        // Revenue goes to micros for the long passed on below and back for the bundle: 0.0025
        // becomes 2500.0, then 0.0025 again.
        double d = revenue * 1000000.0d;
        Bundle bundle = new Bundle();
        if (adUnitIdentifier != null) {
            bundle.putString("adUnitIdentifier", adUnitIdentifier);
        }
        if (networkName != null) {
            bundle.putString("networkName", networkName);
        }
        if (networkPlacement != null) {
            bundle.putString("networkPlacement", networkPlacement);
        }
        if (creativeIdentifier != null) {
            bundle.putString("creativeIdentifier", creativeIdentifier);
        }
        // A null or empty maxPlacement falls back to placement, which may itself be null and is
        // then stored as a null string.
        if (TextUtils.isEmpty(maxPlacement)) {
            maxPlacement = placement;
        }
        bundle.putString("placement", maxPlacement);
        double d2 = d / 1000000.0d;
        bundle.putDouble("value", d2);
        bundle.putDouble("revenue", d2);
        if (adformat != null) {
            bundle.putString("adformat", adformat);
        }
        if (country != null) {
            bundle.putString("country", country);
        }
        bundle.putString("ad_platform", "MAX");
        bundle.putString("currency", "USD");
        bundle.putInt("core_level", coreLevel);
        AllaTiaPlugin allaTiaPlugin = INSTANCE;
        allaTiaPlugin.trackEvent(context, "Ad_Impression_Revenue", bundle);
        // longValue truncates toward zero, so 2500.7 micros becomes 2500.
        b8BbB8B8b_2.b8BBbbBb8bB8(context, Double.valueOf(d).longValue());
        allaTiaPlugin.trackEventRevenue("Max", bundle);
    }

    public final void onDailyLevelChanged(int newLevel) {
        Callback listener = callback;
        if (listener != null) {
            listener.onDailyLevelChanged(newLevel);
        }
    }

    public final void setCallback(Callback callback) {
        AllaTiaPlugin.callback = callback;
    }

    public final void trackEvent(final Context context, final String eventName, final Bundle params) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        // The callback is read again before each notification, so a callback replaced mid-call
        // receives the later notification.
        Callback listener = callback;
        if (listener != null) {
            listener.onBeforeTrackingEvent(eventName);
        }
        try {
            // Only whitelisted event names are forwarded to Firebase.
            if (LtvConfig.AD_LTV_EVENT_NAMES.contains(eventName)) {
                FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Event names outside the Firebase list still reach the callback here.
        Callback listener2 = callback;
        if (listener2 != null) {
            listener2.onEventTracked(eventName, params);
        }
    }

    /**
     * Firebase is not involved; the bundle goes only to the callback, tagged with the mediation
     * name.
     */
    public final void trackEventRevenue(String mediation, Bundle params) {
        Intrinsics.checkNotNullParameter(mediation, "mediation");
        Intrinsics.checkNotNullParameter(params, "params");
        Callback listener = callback;
        if (listener != null) {
            listener.onEventTrackedRevenue(mediation, params);
        }
    }
}
