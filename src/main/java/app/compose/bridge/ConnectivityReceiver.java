/*
 * Drives the retry state of the interstitial ad owned by manager from connectivity broadcasts.
 * Losing the network cancels pending retries, and regaining it after failed attempts resets the
 * count and reloads.
 */
package app.compose.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import app.drawer.click.CallbackAdapter;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public boolean connected;
    public boolean firstEvent;
    public CallbackAdapter manager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The extra is true when the network is lost, so connected actually holds the
        // no-connectivity flag.
        boolean booleanExtra = intent.getBooleanExtra("noConnectivity", false);
        // The first broadcast only records the state, then falls through and is handled like a
        // change.
        if (this.firstEvent) {
            this.connected = booleanExtra;
            this.firstEvent = false;
        } else if (this.connected == booleanExtra) {
            // Only react when the connectivity state changes
            return;
        }
        this.connected = booleanExtra;
        BaseInterstitialAd baseInterstitialAd = (BaseInterstitialAd) this.manager.owner;
        Handler handler = baseInterstitialAd.retryHandler;
        if (booleanExtra) {
            handler.removeCallbacksAndMessages(null);
        } else if (baseInterstitialAd.retryCount != 0) {
            // The queued retry is dropped first; the counter reset and reload then happen only
            // when retryEnabled is set.
            handler.removeCallbacksAndMessages(null);
            if (baseInterstitialAd.retryEnabled) {
                baseInterstitialAd.retryCount = 0;
                baseInterstitialAd.loadAd2(baseInterstitialAd.ctaViewName);
            }
        }
    }
}
