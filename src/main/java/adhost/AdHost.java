package adhost;

/** A screen's ad slot that the native-ad loader tells when a preloaded ad is ready. */
public abstract class AdHost {
    /**
     * Untyped and public; this class neither sets nor reads it.
     */
    public Object listener;
    /** Text to show with the ad at a list position (the message list's ad adapter reads it); null: none. */
    public java.util.Map<Integer, String> adTexts;

    public abstract void onAdReady();
}
