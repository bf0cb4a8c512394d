package revenue;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.config.AdFormat;
import app.compose.bridge.InterstitialLoadCallback;
import app.util4.ButtonComponent;

/**
 * AdMob's paid event of an ad that the ad SDK loaded (kind 8: an AdMob interstitial, owner its
 * load callback): the revenue goes to the event log as "Ad_Revenue".
 */
public final class AdRevenueListener implements OnPaidEventListener {
    public final Object owner;
    public final int kind;

    public AdRevenueListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        if (kind == 8) {
            InterstitialLoadCallback callback = (InterstitialLoadCallback) owner;
            Bundle bundle = ButtonComponent.createAdBundle(AdFormat.INTERSTITIAL, callback.owner.adUnitId, callback.placement);
            bundle.putLong("ValueMicros", adValue.getValueMicros());
            bundle.putString("Currency", adValue.getCurrencyCode());
            bundle.putInt("Precision", adValue.getPrecisionType());
            ButtonComponent.logFilteredEvent("Ad_Revenue", bundle);
        }
    }
}
