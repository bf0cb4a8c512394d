package apsbid;

import app.compose.bridge.InterstitialAd2;

/**
 * Interim for kind 15 of the left-out app.compose.bridge.DispatchingAdapter (a merged class): the
 * APS bid answer of a MAX interstitial (owner: InterstitialAd2). Without a bid, the MAX ad loads
 * on its own. InterstitialAd2 imports this class; point it back when DispatchingAdapter builds.
 */
public final class DispatchingAdapter {
    public final Object owner;
    public final int kind;

    public DispatchingAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onBidFailed(String reason) {
        if (kind == 15) {
            InterstitialAd2 ad = (InterstitialAd2) owner;
            logging.AdLog.print("APS interstitial bid failed: " + reason);
            if (ad.maxInterstitial != null) {
                ad.maxInterstitial.loadAd();
            }
        }
    }
}
