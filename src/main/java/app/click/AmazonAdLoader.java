package app.click;

import com.amazon.device.ads.AdRegistration;

import apsbid.DispatchingAdapter;

/**
 * The ad SDK's Amazon APS bid request for a MAX ad: the bid (or its failure) goes to the listener,
 * which then loads the MAX ad. With APS not started (AdRegistration) there is no bid.
 */
public final class AmazonAdLoader {
    public final DispatchingAdapter listener;

    public AmazonAdLoader(DispatchingAdapter listener) {
        this.listener = listener;
    }

    public void load(boolean interstitial) {
        if (!AdRegistration.isInitialized()) {
            listener.onBidFailed("APS is not initialized");
            return;
        }
        listener.onBidFailed("no APS bid");
    }
}
