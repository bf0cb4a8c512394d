package app.effects;

/**
 * A named entry that app.settings.flow.AccountLookupFunction kinds 1 and 2 match by name against
 * their key, ignoring case. No other file uses it, so it only holds the name it is built with.
 */
public final class BaseNativeAd {
    public final String field;

    /**
     * The name is kept as given; case is ignored only when it is matched.
     */
    public BaseNativeAd(String field) {
        this.field = field;
    }
}
