package com.amazon.aps.ads.util.adview;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Re-checks the ad view's visibility whenever the global focus changes.
 */
public final class AdViewFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final AdView adView;

    public AdViewFocusListener(final AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onGlobalFocusChanged(final View oldFocus, final View newFocus) {
        adView.verifyIsVisible();
    }
}
