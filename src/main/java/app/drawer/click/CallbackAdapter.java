package app.drawer.click;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.AdSdkProvider;
import app.ads.config.MediationType;
import app.compose.bridge.AdController;

/**
 * The ad SDK's start-up callbacks. Kind 10: AppLovin MAX finished initializing (owner: its
 * provider): the provider is marked initialized (3), and a consent step that waited for a ready
 * mediation (AdController.load) goes on with MAX.
 */
public final class CallbackAdapter implements AppLovinSdk.SdkInitializationListener {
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
        if (controller != null) {
            controller.setTargeting(MediationType.MAX);
        }
    }
}
