package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services' AdRegistration (Amazon's APS ad SDK, not served): APS is
 * never initialized here, so no APS bid is ever made.
 */
public final class AdRegistration {
    private AdRegistration() {
    }

    public static boolean isInitialized() {
        return false;
    }
}
