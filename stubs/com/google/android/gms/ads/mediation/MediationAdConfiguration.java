package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' mediation ad configuration (play-services-ads, not served): the
 * watermark AdMob hands a mediated bid. Nothing builds one here; the watermark it is built with.
 */
public class MediationAdConfiguration {
    private final String watermark;

    public MediationAdConfiguration(String watermark) {
        this.watermark = watermark;
    }

    public String getWatermark() {
        return watermark;
    }
}
