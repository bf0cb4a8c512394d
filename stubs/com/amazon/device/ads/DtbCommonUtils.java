package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services' DtbCommonUtils (Amazon's APS ad SDK, not served): text checks,
 * and the SDK framework ("native": no wrapper framework) and MRAID version it reports.
 */
public final class DtbCommonUtils {
    private DtbCommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String getSDKFramework() {
        return "native";
    }

    public static String getSDKMRAIDVersion() {
        return "3.0";
    }
}
