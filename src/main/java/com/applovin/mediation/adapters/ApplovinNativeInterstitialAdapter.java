/*
 * Serves an AppLovin native ad as an interstitial through the MAX adapter interface.
 * loadInterstitialAd builds a MaxNativeAdView from a layout chosen by the "ui_style" custom
 * parameter, loads the ad into it with a MaxNativeAdLoader, and relays the loader's callbacks to
 * the interstitial listener. showInterstitialAd later moves to the UI thread, hands the stored
 * view and listener to ApplovinNativeAdHolder, and starts ApplovinNativeInterstitialActivity. The
 * loader and view fields are the state shared by load, show and onDestroy, so a show only does
 * anything after a load has created the view.
 */
package com.applovin.mediation.adapters;

import app.resid.ViewIds;
import app.resid.LayoutIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public class ApplovinNativeInterstitialAdapter extends MediationAdapterBase implements MaxSignalProvider, MaxInterstitialAdapter {
    /**
     * Created on the first load with that call's placement id and reused by every later load; each
     * load installs a fresh listener on it.
     */
    private MaxNativeAdLoader maxNativeAdLoader;
    /**
     * Replaced by each load, read by the show step, and set to null by onDestroy.
     */
    private MaxNativeAdView maxNativeAdView;

    public ApplovinNativeInterstitialAdapter(final AppLovinSdk sdk) {
        super(sdk);
    }

    @Override
    public void collectSignal(final MaxAdapterSignalCollectionParameters parameters, final Activity activity, final MaxSignalCollectionListener callback) {
        log("Collecting signal...");

        // The bid token from the wrapping SDK's ad service goes straight to the callback; there is
        // no failure path here.
        callback.onSignalCollected(getWrappingSdk().getAdService().getBidToken());
    }

    @Override
    public String getAdapterVersion() {
        return "11.4.4.1";
    }

    @Override
    public String getSdkVersion() {
        return AppLovinSdk.VERSION;
    }

    @Override
    public void initialize(final MaxAdapterInitializationParameters parameters, final Activity activity, final OnCompletionListener onCompletionListener) {
        // Nothing needs setting up, so completion is reported at once with DOES_NOT_APPLY and no
        // message.
        onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, null);
    }

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener) {
        if (maxNativeAdLoader == null) {
            maxNativeAdLoader = new MaxNativeAdLoader(parameters.getThirdPartyAdPlacementId(), activity);
        }
        // Each callback forwards to the interstitial listener only when one was supplied; a load
        // failure is turned into a MaxAdapterError by toMaxError from the error code alone.
        maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                if (listener != null) {
                    listener.onInterstitialAdClicked();
                }
            }

            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                if (listener != null) {
                    listener.onInterstitialAdLoadFailed(toMaxError(error.getCode()));
                }
            }

            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            }
        });

        int uiStyle;
        BaseBundle extraParameters = parameters.getCustomParameters();
        if (extraParameters != null) {
            // A bundle without the key yields 0 from getInt, which getLayoutId maps to the default
            // layout, the same result as the style 1 used when there is no bundle at all.
            uiStyle = extraParameters.getInt("ui_style");
        } else {
            uiStyle = 1;
        }
        maxNativeAdLoader.loadAd(createMaxNativeAdView(activity, uiStyle));
    }

    @Override
    public void onDestroy() {
        if (maxNativeAdView != null) {
            maxNativeAdView = null;
        }
        if (maxNativeAdLoader != null) {
            maxNativeAdLoader.destroy();
        }
    }

    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener) {
        if (activity == null || activity.isFinishing()) return;
        // A null or finishing activity returns without any listener callback; otherwise the show
        // runs on the UI thread, because it hands off a view and starts an activity.
        activity.runOnUiThread(() -> showNativeInterstitial(listener, activity));
    }

    private MaxNativeAdView createMaxNativeAdView(Context context, int uiStyle) {
        // Binds the title, body, icon, media, options and call-to-action assets to view ids inside
        // the layout chosen for the style.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(getLayoutId(uiStyle))
                .setTitleTextViewId(ViewIds.tvTitle)
                .setBodyTextViewId(ViewIds.tvDesc)
                .setIconImageViewId(ViewIds.ivIcon)
                .setMediaContentViewGroupId(ViewIds.flMedia)
                .setOptionsContentViewGroupId(ViewIds.rlLogo)
                .setCallToActionButtonId(ViewIds.btnCreative)
                .build();
        maxNativeAdView = new MaxNativeAdView(binder, context);
        return maxNativeAdView;
    }

    private int getLayoutId(int uiStyle) {
        // Styles 2 to 4 each select their own layout; any other value, for example 0, 1 or 7,
        // falls back to the base layout.
        switch (uiStyle) {
            case 2:
                return LayoutIds.layout_native_interstitial_applovin2;
            case 3:
                return LayoutIds.layout_native_interstitial_applovin3;
            case 4:
                return LayoutIds.layout_native_interstitial_applovin4;
            default:
                return LayoutIds.layout_native_interstitial_applovin;
        }
    }

    private static MaxAdapterError toMaxError(final int applovinErrorCode) {
        final MaxErrorImpl adapterError;

        // The exact codes are tested before the range check, so -1 maps to INTERNAL_ERROR and 204
        // to NO_FILL; for example 503 gives SERVER_ERROR and 404 gives UNSPECIFIED.
        if (applovinErrorCode == -1009) {
            adapterError = MaxAdapterError.NO_CONNECTION;
        } else if (applovinErrorCode == 204) {
            adapterError = MaxAdapterError.NO_FILL;
        } else if (applovinErrorCode == -1) {
            adapterError = MaxAdapterError.INTERNAL_ERROR;
        } else if (applovinErrorCode >= 500) {
            adapterError = MaxAdapterError.SERVER_ERROR;
        } else {
            adapterError = MaxAdapterError.UNSPECIFIED;
        }

        // The MAX code and message come from the chosen constant, while the AppLovin code is kept
        // as the third-party code with an empty third-party message.
        return new MaxAdapterError(adapterError.getCode(), adapterError.getErrorMessage(), applovinErrorCode, "");
    }

    /** The show step as a posted task runs it (app.click.DispatchTask kind 15). */
    public static void B88b8bB8bBbb(ApplovinNativeInterstitialAdapter adapter, MaxInterstitialAdapterListener listener, Activity activity) {
        adapter.showNativeInterstitial(listener, activity);
    }

    private void showNativeInterstitial(MaxInterstitialAdapterListener listener, Activity activity) {
        // Without a view from an earlier load the show does nothing and no listener callback
        // fires.
        if (maxNativeAdView != null) {
            // Stores the view and listener in the ApplovinNativeAdHolder singleton before the
            // activity is started.
            ApplovinNativeAdHolder.getInstance().setNativeAdAndListener(maxNativeAdView, listener);
            startActivitySafely(activity, new Intent(activity, ApplovinNativeInterstitialActivity.class));
        }
    }

    // Logs the call and reports the intent to brand safety before starting the activity.
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent stops right after the log line, skipping both the brand-safety report and
        // the activity start.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        activity.startActivity(intent);
    }
}
