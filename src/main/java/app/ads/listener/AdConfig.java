package app.ads.listener;

/**
 * A native ad's layout and the ids of its asset views inside it (0: the layout has no such view).
 */
public final class AdConfig {
    /**
     * A plain holder: every id starts at 0 (no such view) until it is set.
     */
    public int layoutId;
    public int headlineId;
    public int bodyId;
    public int callToActionId;
    public int iconId;
    public int mediaViewId;
    public int starsContainerId;
    public int advertiserId;
    public int optionsViewId;
}
