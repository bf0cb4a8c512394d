package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services' DtbSharedPreferences (APS is not served): APS has stored no
 * advertising id and no opt-out answer (both null).
 */
public final class DtbSharedPreferences {
    private static final DtbSharedPreferences INSTANCE = new DtbSharedPreferences();

    private DtbSharedPreferences() {
    }

    public static DtbSharedPreferences getInstance() {
        return INSTANCE;
    }

    public String getIdfa() {
        return null;
    }

    public Boolean getOptOut() {
        return null;
    }
}
