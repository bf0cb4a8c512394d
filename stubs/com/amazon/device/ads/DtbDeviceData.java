package com.amazon.device.ads;

import org.json.JSONObject;

/**
 * Stand-in for Amazon Publisher Services' DtbDeviceData (APS is not served): APS is never initialized
 * here, so it has collected no device data (null).
 */
public final class DtbDeviceData {
    private static final DtbDeviceData INSTANCE = new DtbDeviceData();

    private DtbDeviceData() {
    }

    public static DtbDeviceData getDeviceDataInstance() {
        return INSTANCE;
    }

    public JSONObject getParamsJson() {
        return null;
    }
}
