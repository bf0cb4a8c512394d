package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAdOptions (play-services-ads, not served): default options. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
