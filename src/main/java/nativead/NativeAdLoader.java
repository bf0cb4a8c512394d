package nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import ads.NativeAdSlot;
import adunit.AdUnit;
import app.ads.config.AdFormat;
import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;
import app.ads.listener.AdListener2;
import app.compose.bridge.NativeAd2;

/**
 * Loads native ads for one ad unit and keeps the loaded ad per unit: the ad SDK's unit of that
 * name is resolved to its mediation and id, and that mediation's native unit (created once:
 * AdMob's app.compose.bridge.NativeAdLoader, MAX's NativeAdWrapper) asks for an ad; its slot in adCache is ready
 * while an ad has arrived.
 */
public class NativeAdLoader {
    public final AdUnit adUnit;
    /**
     * One slot per unit, reused across loads; its ready flag follows the latest request.
     */
    public final Map<AdUnit, NativeAdSlot> adCache = new HashMap<>();
    /**
     * One native unit per mediation, made on first use and reused after.
     */
    public final Map<MediationType, NativeAd2> units = new HashMap<>();
    public NativeAd2 current;

    public NativeAdLoader(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    /** Asks the unit's mediation for an ad; the manager's listener hears of a loaded one. */
    public void load(Context context, admanager.NativeAdManager manager) {
        app.compose.bridge.AdUnit sdkUnit = AdSdkConfig.getAdUnit(adUnit.name, AdFormat.NATIVE);
        MediationType mediation = sdkUnit.resolveMediation();
        String unitId = sdkUnit.getUnitId(mediation);
        // Without an id for the resolved mediation nothing is asked for, and current stays as it
        // was.
        if (TextUtils.isEmpty(unitId)) {
            logging.AdLog.error("OxNativeAd: Failed to get adUnitId of " + mediation);
            return;
        }
        NativeAd2 unit = units.get(mediation);
        if (unit == null) {
            // AdMob gets its native loader; every other mediation gets the wrapper.
            unit = mediation == MediationType.ADMOB
                    ? new app.compose.bridge.NativeAdLoader(context, unitId)
                    : new app.compose.bridge.NativeAdWrapper(context, unitId);
            units.put(mediation, unit);
        }
        // current follows the mediation of the last load that found an id; show uses it.
        current = unit;
        NativeAdSlot slot = adCache.get(adUnit);
        if (slot == null) {
            slot = new NativeAdSlot();
            adCache.put(adUnit, slot);
        }
        // The slot is not ready until this request's ad arrives, even if an earlier ad did.
        slot.ready = false;
        NativeAdSlot target = slot;
        // Each load replaces the unit's listener, so only the latest load's slot and manager hear
        // results.
        unit.listener = new AdListener2() {
            @Override
            public void resetDragState() {
                // A loaded ad marks the slot ready and tells the manager's listener, if one is
                // set.
                target.ready = true;
                if (manager.listener != null) {
                    manager.listener.onAdLoaded();
                }
            }

            @Override
            public void recordSectionStart(String error) {
                // A failure leaves the slot not ready.
                target.ready = false;
            }
        };
        // Called last, after the listener is in place.
        unit.applyKeywords(adUnit.name, mediation);
    }

    /** Shows the cached ad in container, under the placement name. */
    public void show(ViewGroup container, String placement) {
        // Before any load that found an id, show does nothing.
        if (current != null) {
            current.showAd(container, placement);
        }
    }
}
