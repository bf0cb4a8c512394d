/*
 * Lazily creates one shared AppLovin MAX provider through double-checked locking on a volatile
 * field. Consent changes are written to AppLovin privacy settings using the context held in
 * AdSdkConfig. The mediation debugger is shown through the SDK instance for the given activity.
 */
package app.compose.bridge;

import android.app.Activity;

import app.ads.AdSdkProvider;
import app.ads.config.AdSdkConfig;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinProvider extends AdSdkProvider {
    public static volatile AppLovinProvider instance;

    public static AppLovinProvider getInstance() {
        if (instance == null) {
            synchronized (AppLovinProvider.class) {
                if (instance == null) {
                    instance = new AppLovinProvider();
                }
            }
        }

        return instance;
    }

    @Override
    public void setUserConsent(boolean hasUserConsent) {
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, AdSdkConfig.context);
    }

    @Override
    public void openMediationDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }
}
