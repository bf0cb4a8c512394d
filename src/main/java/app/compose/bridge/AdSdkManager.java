/*
 * Selects and initializes the ad mediation provider. getCurrentMediation reads the stored
 * mediation code. getAdapter maps a MediationType to a singleton provider through
 * MediationSwitchMap, and isMediationReady checks that provider's initState. initializeAds moves
 * the AdMob provider's initState to 2 while starting and to 3 when ready. It reaches 3 either at
 * once, if the SDK already reports ready, or later through AdMobInitListener.
 */
package app.compose.bridge;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;
import app.coroutine.CoroutineBuilders;
import app.drawer.click.CallbackAdapter;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import model.Account;
import app.ads.AdSdkProvider;

public abstract class AdSdkManager {
    public static final Account logger = CoroutineBuilders.create();
    public static int sdkVersion = 1;
    public static CallbackAdapter initCallback;
    public static boolean initialized;
    /** 3 once the SDK as a whole has started (AdMobInitListener). */
    public static int initState;
    public static int flag;

    public static AdSdkProvider getAdapter(MediationType mediation) {
        // The switch goes through MediationSwitchMap, not the ordinal itself. Ordinal 1 gives case
        // 1 (AppLovin) and ordinal 0 gives case 2 (AdMob); any other ordinal maps to 0 and throws.
        switch (MediationSwitchMap.$SwitchMap$app$ads$config$MediationType[mediation.ordinal()]) {
            case 1:
                AppLovinProvider appLovinProvider = AppLovinProvider.getInstance();
                return appLovinProvider;
            case 2:
                AdMobProvider adMobProvider = AdMobProvider.getInstance();
                return adMobProvider;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static boolean isMediationReady(MediationType mediation) {
        return getAdapter(mediation).initState == 3;
    }

    public static MediationType getCurrentMediation() {
        int i = AdSdkConfig.mediation.code;
        Context context = AdSdkConfig.context;
        // The stored code overrides the configured default; with nothing stored, the configured
        // mediation's code is used.
        int i2 = context.getSharedPreferences("OxSDK_switchMediation", 0).getInt("current_mediation", i);
        MediationType[] values = MediationType.values();
        int length = values.length;
        int i3 = 0;
        MediationType mediationType = null;
        while (i3 < length) {
            MediationType mediationType2 = values[i3];
            if (mediationType2.code == i2) {
                mediationType = mediationType2;
                break;
            }
            i3++;
        }
        // If the stored code matches no MediationType, this throws NullPointerException instead of
        // returning null.
        Objects.requireNonNull(mediationType);
        return mediationType;
    }

    public static void initializeAds() {
        AdMobProvider provider = AdMobProvider.getInstance();
        Context context = AdSdkConfig.context;
        Context applicationContext = AdSdkConfig.getAppContext();
        int i = provider.initState;
        // States 2 and 3 mean initialization is running or done, so repeated calls start the SDK
        // only once.
        if (i == 2 || i == 3) {
            return;
        }
        provider.initState = 2;
        Log.i("OxAdSdk", " (AdMob) start initializing...");
        try {
            InitializationStatus initializationStatus = MobileAds.getInitializationStatus();
            if (initializationStatus != null) {
                AdapterStatus adapterStatus = initializationStatus.getAdapterStatusMap().get("com.google.android.gms.ads.MobileAds");
                if ((adapterStatus != null ? adapterStatus.getInitializationState() : null) == AdapterStatus.State.READY) {
                    provider.initState = 3;
                    Log.i("OxAdSdk", " (AdMob) initialize completed.");
                    return;
                }
            }
        } catch (Exception e) {
            // A failure while reading the status is only printed; initialization then proceeds as
            // if the SDK were not ready.
            e.printStackTrace();
        }
        // When no ready status is found, mediation adapter initialization is switched off before
        // the SDK is initialized. AdMobInitListener receives the provider so it can complete the
        // state change.
        MobileAds.disableMediationAdapterInitialization(applicationContext);
        MobileAds.initialize(applicationContext, new AdMobInitListener(provider, applicationContext));
    }
}
