package app.dispatch2

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import app.compose.bridge.AdMobInterstitial
import app.compose.bridge.BaseInterstitialAd
import app.compose.bridge.InterstitialAd2
import app.compose.bridge.InterstitialLoadCallback
import appcontext.AppContextHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * An action for [appscope.ApplicationScope]; kind 9 clears the mail notifications. The
 * interstitials' posted tasks: 13 shows an AdMob interstitial if it is ready, 14 loads one for a
 * placement, 16 is the show's 10 s display check (the ad never reported itself shown), 17 is a
 * load retry, 18 (the one-argument form) shows a MAX interstitial.
 */
class TaskRunner(val kind: Int, val scope: Any?, val argument: Any?) : Runnable {
    /**
     * The one-argument form is always kind 18, with no argument.
     */
    constructor(interstitial: InterstitialAd2) : this(18, interstitial, null)
    /** Kind 19: fills a list's ad position (the only one of [positions]) with a preloaded ad. */
    constructor(controller: app.ads.control.AdController, position: Int, positions: List<*>) : this(19, controller, position)

    override fun run() {
        // A kind not listed here does nothing.
        when (kind) {
            // Nothing is cleared while no application context is held.
            9 -> AppContextHolder.context?.let { NotificationManagerCompat.from(it).cancelAll() }
            13 -> AdMobInterstitial.showAdIfReady(scope as AdMobInterstitial, argument as Activity)
            14 -> {
                val ad = scope as AdMobInterstitial
                val placement = argument as String?
                ad.loadAd(placement)
                // The same placement reaches the load callback as was passed to loadAd.
                InterstitialAd.load(ad.activity, ad.adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback(ad, placement))
            }
            16 -> {
                val ad = scope as BaseInterstitialAd
                // This only logs; it neither retries nor closes the ad.
                logging.AdLog.warn("Interstitial " + ad.adUnitId + " was not reported shown within 10 s")
                app.util4.ButtonComponent.logFilteredEvent(
                    "Ad_Display_Timeout",
                    app.util4.ButtonComponent.createAdBundle(app.ads.config.AdFormat.INTERSTITIAL, ad.adUnitId, ad.iconViewName)
                )
            }
            17 -> (scope as BaseInterstitialAd).loadAd2(argument as String?)
            // argument is the position from the kind-19 constructor; a null argument fails the
            // cast.
            19 -> (scope as app.ads.control.AdController).loadAt(argument as Int)
            18 -> {
                val ad = scope as InterstitialAd2
                // Nothing shows while maxInterstitial is null. The placement name is fixed, not
                // taken from argument.
                ad.maxInterstitial?.showAd("AI_Email_I_Closemail", ad.activity)
            }
        }
    }
}
