package nativead;

import adhelper.AdConfig;

/**
 * Stand-in for the ad SDK's native-ad view binding (the in-house ad SDK, not served): the layout a
 * native ad is shown in and its views' ids (0: no view for that slot). It is the load settings
 * (adhelper.AdConfig) that a loader is given.
 */
public class AdOptions extends AdConfig {
    public int layoutId;
    public int headlineId;
    public int bodyId;
    public int mediaId;
    public int iconId;
    public int actionId;
    public int priceId;
    public int optionsViewId;
    public int storeId;
}
