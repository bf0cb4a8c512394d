package adunits;

/**
 * The ad SDK's event logging, asked to get ready before each event goes to Firebase Analytics
 * (com.bumptech.glide.BB8Bb8bBbB88_2.B8). The events need nothing set up beforehand here: the
 * served Firebase Analytics takes them as they come.
 */
public final class AdAnalytics {
    private static final AdAnalytics INSTANCE = new AdAnalytics();

    private AdAnalytics() {
    }

    public static AdAnalytics getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, so callers may call it before every event at no cost.
     */
    public void prepare() {
    }
}
