package config;

import gdpr.ConsentTool;

/** The consent tool in use and the privacy policy it links to. */
public final class ConsentConfig {
    public static volatile ConsentTool consentTool;
    public static volatile String privacyPolicyUrl;

    private ConsentConfig() {
    }
}
