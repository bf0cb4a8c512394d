package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AppLovin's MAX SDK (not served). One instance per process: initializeSdk answers on
 * the main thread with the configuration (its consent-dialog state, see AppLovinSdkConfiguration);
 * no ad is ever served through it.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings;
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private boolean initialized;
    /** The SDK version this stand-in answers as (the served AppLovin SDK's). */
    public static final String VERSION = "13.1.0";
    public String mediationProvider;
    public int debuggerShown;

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(settings);
        }
        return instance;
    }

    public static AppLovinSdk getInstance(Context context) {
        return getInstance(new AppLovinSdkSettings(context), context);
    }

    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();

    /** The ad service: it has no ad (no fill) and no bid token. */
    public AppLovinAdService getAdService() {
        return new AppLovinAdService() {
            @Override
            public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
                listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
            }

            @Override
            public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
                listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
            }

            @Override
            public void collectBidToken(AppLovinBidTokenCollectionListener listener) {
                listener.onBidTokenCollectionFailed("No bid token");
            }

            @Override
            public void loadNextAdForAdToken(String adToken, AppLovinAdLoadListener listener) {
                listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
            }

            @Override
            public String getBidToken() {
                return null;
            }
        };
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onSdkInitialized(configuration);
            }
        });
    }

    public void showMediationDebugger() {
        // Only counts calls; the SDK opens its mediation debugger screen.
        debuggerShown++;
    }

    /** Forgets the instance (a new process). */
    public static synchronized void reset() {
        instance = null;
    }
}
