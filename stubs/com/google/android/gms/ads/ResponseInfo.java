package com.google.android.gms.ads;

/** Stand-in for AdMob's ResponseInfo (play-services-ads, not served): the adapter that served an ad. */
public class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
