package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError (play-services-ads, not served): a load's error. */
public class LoadAdError extends AdError {
    /** AdMob's code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + getCode() + ", message=" + getMessage() + ")";
    }
}
