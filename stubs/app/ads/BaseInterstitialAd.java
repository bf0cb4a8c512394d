package app.ads;

/*
 * Stand-in for Firebase Crashlytics internals (not served): the component Provider that hands over the native component.
 */
public interface BaseInterstitialAd {
    Object get();
}
