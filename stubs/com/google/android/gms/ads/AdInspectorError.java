package com.google.android.gms.ads;

/** Stand-in for AdMob's ad-inspector error (play-services-ads, not served). */
public final class AdInspectorError {
    private final String message;

    public AdInspectorError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
