package config;

import app.compose.bridge.AdController;

/** The consent tool in use and the privacy policy it links to. */
public final class ConsentConfig {
    /**
     * volatile, so a value written on one thread is seen by readers on others.
     */
    public static volatile AdController consentTool;
    public static volatile String privacyPolicyUrl;
    /** Whether the privacy-options entry is required; null until the consent state is known. */
    public static volatile consent.ConsentStatus consentStatus;

    private ConsentConfig() {
    }
}
