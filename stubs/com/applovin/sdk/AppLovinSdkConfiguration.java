package com.applovin.sdk;

/**
 * Stand-in for the MAX SDK's configuration (not served). Whether the GDPR consent dialog applies
 * is decided by the SDK from the user's region; the stand-in answers consentDialogState, APPLIES
 * unless a test sets another.
 */
public final class AppLovinSdkConfiguration {
    public static volatile ConsentDialogState consentDialogState = ConsentDialogState.APPLIES;

    public enum ConsentDialogState {
        UNKNOWN, APPLIES, DOES_NOT_APPLY
    }

    public ConsentDialogState getConsentDialogState() {
        return consentDialogState;
    }
}
