package revenue;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.config.AdFormat;
import app.compose.bridge.InterstitialLoadCallback;
import app.util4.ButtonComponent;

/**
 * The paid event of an ad that the ad SDK loaded (kind 8: an AdMob interstitial, owner its load
 * callback; kind 12: a MAX native ad, owner its NativeAdWrapper): the revenue goes to the event
 * log as "Ad_Revenue".
 */
public final class AdRevenueListener implements OnPaidEventListener, com.applovin.mediation.MaxAdRevenueListener {
    public final Object owner;
    public final int kind;

    public AdRevenueListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // One class serves both SDKs: kind picks the owner's type, and a callback that does not
        // match the kind logs nothing.
        if (kind == 8) {
            // For kind 8 the owner must be an InterstitialLoadCallback, or the cast throws.
            InterstitialLoadCallback callback = (InterstitialLoadCallback) owner;
            Bundle bundle = ButtonComponent.createAdBundle(AdFormat.INTERSTITIAL, callback.owner.adUnitId, callback.placement);
            // AdMob gives revenue in micros: 1500000 micros is 1.5 units of the currency.
            bundle.putLong("ValueMicros", adValue.getValueMicros());
            bundle.putString("Currency", adValue.getCurrencyCode());
            bundle.putInt("Precision", adValue.getPrecisionType());
            ButtonComponent.logFilteredEvent("Ad_Revenue", bundle);
        }
    }

    @Override
    public void onAdRevenuePaid(com.applovin.mediation.MaxAd ad) {
        if (kind == 12) {
            app.compose.bridge.NativeAdWrapper wrapper = (app.compose.bridge.NativeAdWrapper) owner;
            Bundle bundle = ButtonComponent.createAdBundle(AdFormat.NATIVE, wrapper.adUnitId, ad.getPlacement());
            bundle.putString("NetworkName", ad.getNetworkName());
            // MAX gives revenue as a double rather than micros, and no currency key is added.
            bundle.putDouble("Revenue", ad.getRevenue());
            ButtonComponent.logFilteredEvent("Ad_Revenue", bundle);
        }
    }
}
