package app.drawer.click;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.AdSdkProvider;
import app.ads.config.MediationType;
import app.compose.bridge.AdController;

/**
 * The ad SDK's start-up callbacks. Kind 10: AppLovin MAX finished initializing (owner: its
 * provider): the provider is marked initialized (3), and a consent step that waited for a ready
 * mediation (AdController.load) goes on with MAX. Kind 11: a MAX interstitial's revenue (owner:
 * InterstitialAd2) goes to the event log. Kind 13: an interstitial's connectivity receiver holds
 * its ad (owner: BaseInterstitialAd) here.
 */
public final class CallbackAdapter implements AppLovinSdk.SdkInitializationListener, com.applovin.mediation.MaxAdRevenueListener {
    public final Object owner;
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ((AdSdkProvider) owner).initState = 3;
        logging.AdLog.info(" (MAX) initialization completed.");
        AdController controller = config.ConsentConfig.consentTool;
        // With no consent tool set, only the initialized state is recorded.
        if (controller != null) {
            controller.setTargeting(MediationType.MAX);
        }
    }

    @Override
    public void onAdRevenuePaid(com.applovin.mediation.MaxAd ad) {
        // Revenue is logged only for kind 11, whose owner must be an InterstitialAd2.
        if (kind == 11) {
            app.compose.bridge.InterstitialAd2 owner = (app.compose.bridge.InterstitialAd2) this.owner;
            // The bundle's placement comes from the paid ad, and its ad unit id from the
            // interstitial.
            android.os.Bundle bundle = app.util4.ButtonComponent.createAdBundle(app.ads.config.AdFormat.INTERSTITIAL, owner.adUnitId, ad.getPlacement());
            bundle.putString("NetworkName", ad.getNetworkName());
            // Revenue is stored as the double the SDK reports.
            bundle.putDouble("Revenue", ad.getRevenue());
            app.util4.ButtonComponent.logFilteredEvent("Ad_Revenue", bundle);
        }
    }
}
