package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads (AdMob, play-services-ads, not served). initialize answers on the
 * main thread that the SDK is ready; no ad is ever served through it. The ad inspector closes at
 * once without an error.
 */
public final class MobileAds {
    private static InitializationStatus status;

    private MobileAds() {
    }

    public static InitializationStatus getInitializationStatus() {
        return status;
    }

    /**
     * Does nothing here; in AdMob this keeps mediation adapters from being initialized.
     */
    public static void disableMediationAdapterInitialization(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdapterStatus ready = new AdapterStatus() {
                @Override
                public State getInitializationState() {
                    return State.READY;
                }

                @Override
                public String getDescription() {
                    return "stand-in";
                }

                @Override
                public int getLatency() {
                    return 0;
                }
            };
            Map<String, AdapterStatus> map = Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
            status = () -> map;
            if (listener != null) {
                listener.onInitializationComplete(status);
            }
        });
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(null);
    }

    /** Forgets the initialization (a new process). */
    public static void reset() {
        status = null;
    }
}
