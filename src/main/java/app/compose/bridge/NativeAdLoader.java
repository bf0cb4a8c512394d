/*
 * Loads AdMob native ads for one ad unit and renders the current ad into a caller's container.
 * loadAd2 sends a single request whose loaded-ad callback goes to an AmazonAdLoader and whose ad
 * events go to a NativeAdListener2. showAd binds nativeAd into a NativeAdView built from the
 * adFormat layout and its view ids. adPool holds NativeAd objects: a successful show destroys
 * every pooled ad except the shown one, and prepareAd destroys them all and resets the loader to
 * idle.
 */
package app.compose.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.ads.config.AdFormat;
import app.ads.config.AdSdkConfig;
import app.ads.log.AdLog;
import app.click.AmazonAdLoader;
import app.drawables.DrawableIds;
import app.migration.ButtonLayout;
import app.util4.ButtonComponent;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.ArrayList;
import java.util.Iterator;

public final class NativeAdLoader extends NativeAd2 {
    /**
     * Initial capacity 2; each entry except the shown ad is destroyed after a successful show.
     */
    public final ArrayList adPool = new ArrayList<>(2);
    public NativeAdView adView;
    public NativeAd nativeAd;
    public volatile boolean isAdLoading;
    /** When the shown ad made its impression (NativeAdListener2). */
    public long shownTime;

    public NativeAdLoader(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public final void loadAd2(String placement) {
        startLoading(placement);
        this.isAdLoading = false;
        // A new AdLoader is built on every call, and each build issues exactly one request with
        // default options.
        new AdLoader.Builder(AdSdkConfig.context, this.adUnitId)
                .forNativeAd(new AmazonAdLoader(14, this, placement))
                .withAdListener(new NativeAdListener2(this, placement))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void prepareAd() {
        // Destroys every pooled ad; nativeAd is only dropped here, not destroyed separately.
        for (NativeAd nativeAd : (ArrayList<NativeAd>) this.adPool) {
            nativeAd.destroy();
        }
        this.adPool.clear();
        NativeAd ad = this.nativeAd;
        if (ad != null) {
            this.nativeAd = null;
        }
        this.adView = null;
        this.isAdLoading = false;
        AdLog.log("OxNativeAd", "destroy ad for " + this.adUnitId);
        this.listener = null;
        // After this, showAd fails with Ad Not Ready until nativeAd is set again.
        this.statusText = "Ad is idle";
    }

    @Override
    public final void showAd(ViewGroup container, String statusText) {
        String error = null;
        // Checks run in order and the first failure wins; these three fall through to the
        // logAdShow call at the end with their message.
        if (this.nativeAd == null) {
            error = "Ad Not Ready";
        } else if (this.adFormat == null) {
            error = "ViewBinder not set";
        } else if (container == null) {
            error = "Ad Container Not Found";
        } else if (ButtonLayout.isMemoryLimitReached(AdFormat.NATIVE)) {
            ButtonComponent.logMemoryLimit(AdFormat.NATIVE, this.adUnitId, statusText);
            NativeAd nativeAd = this.nativeAd;
            ResponseInfo responseInfo;
            if (nativeAd == null) {
                responseInfo = null;
            } else {
                responseInfo = nativeAd.getResponseInfo();
            }
            String adapterClassName = responseInfo == null ? null : responseInfo.getMediationAdapterClassName();
            ButtonComponent.logAdShowFailed(AdFormat.NATIVE, this.adUnitId, statusText, adapterClassName, null, 0, null,
                    "Memory limit reached", System.currentTimeMillis() - this.loadStartTime);
            return;
        } else {
            logAdShow(statusText, (String) null);
            Context applicationContext = this.context.getApplicationContext();
            NativeAd ad = this.nativeAd;
            // Inflated with a null parent and then wrapped in a new NativeAdView.
            View from2 = ((LayoutInflater) applicationContext.getSystemService("layout_inflater"))
                    .inflate(this.adFormat.layoutId, null);
            NativeAdView nativeAdView = new NativeAdView(applicationContext);
            nativeAdView.addView(from2);
            // Each asset view is optional: an id not found in the layout is skipped, and that
            // asset stays unbound.
            TextView headlineView = (TextView) nativeAdView.findViewById(this.adFormat.headlineId);
            if (headlineView != null) {
                headlineView.setText(ad.getHeadline());
                nativeAdView.setHeadlineView(headlineView);
            }
            TextView bodyView = (TextView) nativeAdView.findViewById(this.adFormat.bodyId);
            if (bodyView != null) {
                bodyView.setText(ad.getBody());
                nativeAdView.setBodyView(bodyView);
            }
            TextView callToActionView = (TextView) nativeAdView.findViewById(this.adFormat.callToActionId);
            if (callToActionView != null) {
                callToActionView.setText(ad.getCallToAction());
                nativeAdView.setCallToActionView(callToActionView);
            }
            ImageView iconView = (ImageView) nativeAdView.findViewById(this.adFormat.iconId);
            if (iconView != null) {
                if (ad.getIcon() != null) {
                    iconView.setImageDrawable(ad.getIcon().getDrawable());
                }
                // The icon view is registered even when the ad has no icon, keeping whatever image
                // the layout set.
                nativeAdView.setIconView(iconView);
            }
            View mediaPlaceholder = nativeAdView.findViewById(this.adFormat.mediaViewId);
            MediaView mediaView;
            if (mediaPlaceholder == null) {
                mediaView = null;
            } else if (mediaPlaceholder instanceof MediaView) {
                mediaView = (MediaView) mediaPlaceholder;
            } else {
                // hide the placeholder and put a MediaView right after it
                Context context = mediaPlaceholder.getContext();
                ViewGroup.LayoutParams params = mediaPlaceholder.getLayoutParams();
                mediaView = new MediaView(context.getApplicationContext());
                ViewGroup parent = (ViewGroup) mediaPlaceholder.getParent();
                // Inserting at index + 1 with the placeholder's layout params puts the MediaView
                // in the slot the hidden placeholder held.
                int index = parent.indexOfChild(mediaPlaceholder);
                mediaPlaceholder.setVisibility(8);
                parent.addView(mediaView, index + 1, params);
            }
            if (mediaView != null) nativeAdView.setMediaView(mediaView);

            ViewGroup starsContainer = (ViewGroup) nativeAdView.findViewById(this.adFormat.starsContainerId);
            if (ad.getStarRating() != null && starsContainer != null) {
                float floatValue = ad.getStarRating().floatValue();
                Context adContext = this.context;
                Drawable drawable = null;
                // Ratings map down to half-star steps: 4.7 gives the 4.5 drawable, 5 or more gives
                // the 5 drawable, and anything under 3.5 leaves drawable null, so the stars
                // container keeps its layout content and is not registered.
                if (floatValue >= 5.0F) {
                    drawable = adContext.getResources().getDrawable(DrawableIds.oxsdk_ad_stars_5);
                } else if ((double) floatValue >= 4.5) {
                    drawable = adContext.getResources().getDrawable(DrawableIds.oxsdk_ad_stars_4_5);
                } else if (floatValue >= 4.0F) {
                    drawable = adContext.getResources().getDrawable(DrawableIds.oxsdk_ad_stars_4);
                } else if ((double) floatValue >= 3.5) {
                    drawable = adContext.getResources().getDrawable(DrawableIds.oxsdk_ad_stars_3_5);
                }
                if (drawable != null) {
                    ImageView starsView = new ImageView(adContext.getApplicationContext());
                    starsView.setLayoutParams(starsContainer.getLayoutParams());
                    starsView.setImageDrawable(drawable);
                    // The container is emptied so repeated shows do not stack star images.
                    starsContainer.removeAllViews();
                    starsContainer.addView(starsView);
                    nativeAdView.setStarRatingView(starsContainer);
                }
            }
            TextView advertiserView = (TextView) nativeAdView.findViewById(this.adFormat.advertiserId);
            // When the ad has no advertiser, the view keeps its layout text and is not registered.
            if (advertiserView != null && ad.getAdvertiser() != null) {
                advertiserView.setText(ad.getAdvertiser());
                nativeAdView.setAdvertiserView(advertiserView);
            }
            // Called after every asset view has been set on the view; the filled view then
            // replaces anything already in the container.
            nativeAdView.setNativeAd(ad);
            this.adView = nativeAdView;
            container.removeAllViews();
            container.addView(this.adView);
            this.adView.setVisibility(0);
            this.isAdLoading = false;
            super.showAd(container, statusText);
            // Prunes the pool down to the shown ad: every other entry is destroyed and removed
            // through the iterator, which avoids a ConcurrentModificationException during the
            // loop.
            Iterator iterator = this.adPool.iterator();
            while (iterator.hasNext()) {
                NativeAd nativeAd = (NativeAd) iterator.next();
                if (nativeAd != this.nativeAd) {
                    nativeAd.destroy();
                    iterator.remove();
                }
            }
            return;
        }
        // Reached only for the three early errors, since the memory-limit and success branches
        // return.
        logAdShow(statusText, error);
    }

    @Override
    public final boolean isReady() {
        return this.isAdLoading;
    }
}
