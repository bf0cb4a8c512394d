/*
 * Loads and shows AppLovin MAX native ads for one ad unit. loadAd2 creates a fresh
 * MaxNativeAdLoader on every load, with the stored extra parameters, a NativeAdListener for the
 * placement and a revenue listener. That listener fills loadedAd and shownAds. showAd checks
 * readiness, the view binder and the container, and refuses to render once the native memory limit
 * is reached. Otherwise it builds a view from the adFormat ids, renders the loaded ad and destroys
 * every other kept ad. prepareAd destroys all kept ads and returns the wrapper to idle.
 */
package app.compose.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ads.config.AdFormat;
import app.migration.ButtonLayout;
import app.util4.ButtonComponent;
import logging.AdLog;
import revenue.AdRevenueListener;

public final class NativeAdWrapper extends NativeAd2 {
    /**
     * Ads loaded since the last prepareAd. After a show, only the ad being displayed remains here.
     */
    public final ArrayList shownAds;
    public MaxNativeAdLoader adLoader;
    public MaxAd loadedAd;
    public MaxNativeAdView nativeAdView;
    /**
     * Declared volatile, so a write made on one thread is seen by isReady on another.
     */
    public volatile boolean adReady;

    public NativeAdWrapper(final Context context, final String s) {
        super(context, s);
        this.shownAds = new ArrayList(2);
    }

    @Override
    public final void loadAd2(final String s) {
        ((NativeAd2)this).startLoading(s);
        this.adReady = false;
        // Each load replaces the loader reference with a new loader, built from the ad unit id and
        // context.
        this.adLoader = new MaxNativeAdLoader(((AdUnitBase)this).adUnitId, ((NativeAd2)this).context);
        if (!((AdUnitBase)this).extraParameters.isEmpty()) {
            for (final Map.Entry entry : (Set<Map.Entry>) ((AdUnitBase)this).extraParameters.entrySet()) {
                this.adLoader.setExtraParameter((String)entry.getKey(), (String)entry.getValue());
            }
        }
        this.adLoader.setNativeAdListener(new NativeAdListener(this, s));
        this.adLoader.setRevenueListener(new AdRevenueListener(this, 12));
        // A placement is set on the loader only when it is non-empty.
        if (!TextUtils.isEmpty((CharSequence)s)) {
            this.adLoader.setPlacement(s);
        }
        this.adLoader.loadAd();
    }

    @Override
    public final void prepareAd() {
        // Kept ads are destroyed only when a loader exists; the list is cleared either way.
        if (this.adLoader != null) {
            final Iterator<MaxAd> iterator = this.shownAds.iterator();
            while (iterator.hasNext()) {
                this.adLoader.destroy(iterator.next());
            }
        }
        this.shownAds.clear();
        this.adLoader = null;
        this.loadedAd = null;
        this.nativeAdView = null;
        this.adReady = false;
        AdLog.info("OxNativeAd", "destroy ad for " + ((AdUnitBase)this).adUnitId);
        ((NativeAd2)this).listener = null;
        ((AdUnitBase)this).statusText = "Ad is idle";
    }

    @Override
    public final void showAd(final ViewGroup viewGroup, final String s) {
        // The checks run in order: loaded ad, view binder, container. Each logs its own reason and
        // returns before anything is rendered.
        if (this.loadedAd == null || this.adLoader == null) {
            ((NativeAd2)this).logAdShow(s, "Ad Not Ready");
            return;
        }
        if (((NativeAd2)this).adFormat == null) {
            ((NativeAd2)this).logAdShow(s, "ViewBinder not set");
            return;
        }
        if (viewGroup == null) {
            ((NativeAd2)this).logAdShow(s, "Ad Container Not Found");
            return;
        }
        final AdFormat native1 = AdFormat.NATIVE;
        // When the limit is reached, the failure is logged with the waterfall name, the response
        // count or -1, and the creative id. The method returns without rendering and leaves
        // loadedAd and adReady as they were.
        if (ButtonLayout.isMemoryLimitReached(native1)) {
            ButtonComponent.logMemoryLimit(native1, ((AdUnitBase)this).adUnitId, s);
            final MaxAd loadedAd = this.loadedAd;
            if (loadedAd == null) {
                ButtonComponent.logAdShowFailed(native1, ((AdUnitBase)this).adUnitId, s, null, null, -1, null, "Memory limit reached", System.currentTimeMillis() - ((AdUnitBase)this).loadStartTime);
            }
            else {
                final MaxAdWaterfallInfo waterfall = loadedAd.getWaterfall();
                String s2;
                if (waterfall != null) {
                    s2 = waterfall.getName();
                }
                else {
                    s2 = null;
                }
                int size;
                if (waterfall != null) {
                    size = waterfall.getNetworkResponses().size();
                }
                else {
                    size = -1;
                }
                final String networkName = this.loadedAd.getNetworkName();
                final String creativeId = this.loadedAd.getCreativeId();
                ButtonComponent.logAdShowFailed(native1, ((AdUnitBase)this).adUnitId, s, networkName, s2, size, creativeId, "Memory limit reached", System.currentTimeMillis() - ((AdUnitBase)this).loadStartTime);
            }
            return;
        }
        ((NativeAd2)this).logAdShow(s, null);
        final MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(((NativeAd2)this).adFormat.layoutId).setTitleTextViewId(((NativeAd2)this).adFormat.headlineId).setBodyTextViewId(((NativeAd2)this).adFormat.bodyId).setIconImageViewId(((NativeAd2)this).adFormat.iconId).setMediaContentViewGroupId(((NativeAd2)this).adFormat.mediaViewId).setCallToActionButtonId(((NativeAd2)this).adFormat.callToActionId).setAdvertiserTextViewId(((NativeAd2)this).adFormat.advertiserId).setOptionsContentViewGroupId(((NativeAd2)this).adFormat.optionsViewId).setStarRatingContentViewGroupId(((NativeAd2)this).adFormat.starsContainerId).build();
        (this.nativeAdView = new MaxNativeAdView(build, this.context)).setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The container is emptied first, so afterwards it holds only this ad view.
        viewGroup.removeAllViews();
        this.adLoader.render(this.nativeAdView, this.loadedAd);
        viewGroup.addView((View)this.nativeAdView);
        this.nativeAdView.setVisibility(View.VISIBLE);
        // isReady reports false until the next load completes, although loadedAd stays set.
        this.adReady = false;
        super.showAd(viewGroup, s);
        // Destroys and drops every kept ad except the one just rendered, so shownAds ends with a
        // single entry.
        final Iterator<MaxAd> iterator = this.shownAds.iterator();
        while (iterator.hasNext()) {
            final MaxAd maxAd = iterator.next();
            if (maxAd != this.loadedAd) {
                this.adLoader.destroy(maxAd);
                iterator.remove();
            }
        }
    }

    @Override
    public final void setExtraParameter(final String s, final String s2) {
        if (this.adLoader != null) {
            this.adLoader.setExtraParameter(s, s2);
        }
        ((AdUnitBase)this).extraParameters.put(s, s2);
    }

    @Override
    public final boolean isReady() {
        return this.adReady;
    }
}
