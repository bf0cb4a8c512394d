package com.amazon.device.ads;

import android.content.Context;

/**
 * Stand-in for Amazon Publisher Services' AdRegistration (Amazon's APS ad SDK, not served): APS is
 * never initialized here, so no APS bid is ever made. The app key and settings an app's start gives
 * it are kept as given.
 */
public final class AdRegistration {
    private static final AdRegistration INSTANCE = new AdRegistration();
    public static String appKey;
    public static DTBAdNetworkInfo adNetworkInfo;
    public static String[] mraidVersions;
    public static MRAIDPolicy mraidPolicy;

    private AdRegistration() {
    }

    /**
     * Always false, even after getInstance, which initializes the real SDK.
     */
    public static boolean isInitialized() {
        return false;
    }

    public static AdRegistration getInstance(String key, Context context) {
        appKey = key;
        return INSTANCE;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        adNetworkInfo = info;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidVersions = versions;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }
}
