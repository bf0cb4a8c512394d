package adhelper;

import adevents.AdListener;

/** Stand-in for the ad SDK's native-ad listener type that AdHelper reports to (not served). */
public abstract class AdListener2 extends AdListener {
}
