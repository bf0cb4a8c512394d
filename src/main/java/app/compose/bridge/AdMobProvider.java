/*
 * Lazily creates one shared AdMob provider through double-checked locking on a volatile field.
 * Opening the mediation debugger launches the AdMob ad inspector on the given activity.
 */
package app.compose.bridge;

import android.app.Activity;

import app.ads.AdSdkProvider;
import app.ads2.AdsDispatcher;

import com.google.android.gms.ads.MobileAds;

public final class AdMobProvider extends AdSdkProvider {
    public static volatile AdMobProvider instance;

    public static AdMobProvider getInstance() {
        if (instance == null) {
            synchronized (AdMobProvider.class) {
                if (instance == null) {
                    instance = new AdMobProvider();
                }
            }
        }

        return instance;
    }

    @Override
    public void openMediationDebugger(Activity activity) {
        MobileAds.openAdInspector(activity, new AdsDispatcher(14));
    }
}
