/*
 * Handles the AdMob SDK's initialization-complete callback. With debug logging on, it first logs
 * each adapter's status. It then marks the AdMob provider and the global AdSdkManager as
 * initialized (state 3). The one-time follow-ups run only on the manager's first move to 3, and
 * only when an init callback exists. Finally it starts AppLovin MAX with the configured ad unit
 * ids, unless MAX is already initializing or initialized, so MAX always starts after AdMob.
 */
package app.compose.bridge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.ads.AdSdkProvider;
import app.ads.config.AdSdkConfig;
import kotlin.jvm.functions.Function0;
import app.drawer.click.CallbackAdapter;
import logging.AdLog;
import app.messaging.MessageDispatcher;
import app.scope.ScopeLists;
import app.sync.ConsentTask;
import org.greenrobot.eventbus.EventBus;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.bumptech.glide.MixedAppUtils;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final AdMobProvider adMobProvider;
    public final Context appContext;

    public AdMobInitListener(AdMobProvider adMobProvider, Context appContext) {
        this.adMobProvider = adMobProvider;
        this.appContext = appContext;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        AdSdkProvider provider = this.adMobProvider;
        Context context = appContext;
        Log.i("OxAdSdk", " (AdMob) initialization completed.");
        if (AdLog.debugEnabled) {
            Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
            for (String className : adapterStatusMap.keySet()) {
                AdapterStatus status = adapterStatusMap.get(className);
                if (status != null) {
                    String description = status.getDescription();
                    int latency = status.getLatency();
                    AdapterStatus.State initializationState = status.getInitializationState();
                    Log.d("OxAdSdk", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d, Sate: %s",
                            className, description, latency, initializationState
                    ));
                }
            }
        }

        // The provider is marked done on every call, even when the manager was already at 3.
        provider.initState = 3;
        // This guard keeps the event post, the consent task and the onInitialized hook to the
        // first completion only.
        if (AdSdkManager.initState != 3) {
            AdSdkManager.initState = 3;
            AdLog.info("Ox Initialize completed");
            CallbackAdapter initCallback = AdSdkManager.initCallback;
            // With no init callback, none of the follow-ups run, not even the EventBus post. The
            // callback's owner is cast to Context, so it must be one.
            if (initCallback != null) {
                EventBus.getDefault().post(new MessageDispatcher(10));
                ConsentTask.getInstance().start((Context) initCallback.owner);
                Function0 onInitialized = ScopeLists.onInitialized;
                if (onInitialized != null) {
                    onInitialized.invoke();
                }
            }
        }

        // Start AppLovin MAX once AdMob is ready, unless it is already initializing or initialized
        AdSdkProvider appLovinProvider = AppLovinProvider.getInstance();
        int state = appLovinProvider.initState;
        // 2 means initializing, set just below before the SDK call, and 3 means finished. A second
        // AdMob completion therefore cannot start MAX twice.
        if (state != 2 && state != 3) {
            appLovinProvider.initState = 2;
            Log.i("OxAdSdk", " (MAX) start initializing...");
            AppLovinSdkSettings settings = new AppLovinSdkSettings(context);
            try {
                CopyOnWriteArrayList initAdUnitIds = AdSdkConfig.initAdUnitIds;
                if (initAdUnitIds.size() > 0) {
                    // The shared CopyOnWriteArrayList is copied into a new ArrayList, so the
                    // settings get a snapshot of the ids.
                    settings.setInitializationAdUnitIds(new ArrayList<>(initAdUnitIds));
                }
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                String message = e.getMessage();
                // The error text is cut to its first 99 characters. A 150-character message sends
                // characters 0 to 98, and a null message is sent as null.
                bundle.putString("error", message != null && message.length() > 99 ? message.substring(0, 99) : message);
                MixedAppUtils.logEvent(context, "ox_sdk_error", bundle);
            }

            AppLovinSdk sdk = AppLovinSdk.getInstance(settings, context);
            sdk.setMediationProvider("max");
            sdk.initializeSdk(new CallbackAdapter(appLovinProvider, 10));
            // The b2b extra parameter is applied after initializeSdk, through the settings of the
            // instance that AppLovinSdk.getInstance(context) returns.
            String disableB2bAdUnitIds = AdSdkConfig.disableB2bAdUnitIds;
            if (!TextUtils.isEmpty(disableB2bAdUnitIds)) {
                AppLovinSdkSettings sdkSettings = AppLovinSdk.getInstance(context).getSettings();
                if (sdkSettings != null) {
                    sdkSettings.setExtraParameter("disable_b2b_ad_unit_ids", disableB2bAdUnitIds);
                }
            }
        }
    }
}
