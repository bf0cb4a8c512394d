package adevents;

/**
 * Stand-in for the ad SDK's ad listener (the in-house ad SDK over AppLovin MAX and AdMob, not
 * served): the three callbacks that the SDK makes on an ad's load, failure and other events.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(String error) {
    }

    public void onAdEvent() {
    }
}
