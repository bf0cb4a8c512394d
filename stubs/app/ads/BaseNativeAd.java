package app.ads;

/*
 * Stand-in for Firebase Crashlytics internals (not served): the Deferred handler told when the native crash component is available.
 */
public interface BaseNativeAd {
    void onNativeComponentAvailable(BaseInterstitialAd provider);
}
