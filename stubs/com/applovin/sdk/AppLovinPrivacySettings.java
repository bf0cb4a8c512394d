package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the MAX SDK's privacy settings (not served): keeps the consent it is given. */
public final class AppLovinPrivacySettings {
    private static Boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    /**
     * Memory only; the SDK persists it.
     */
    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent != null && hasUserConsent;
    }

    public static boolean isUserConsentSet(Context context) {
        return hasUserConsent != null;
    }

    /** Forgets the consent (a new install). */
    public static void reset() {
        hasUserConsent = null;
    }
}
