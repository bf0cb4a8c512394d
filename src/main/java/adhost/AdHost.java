package adhost;

/** A screen's ad slot that the native-ad loader tells when a preloaded ad is ready. */
public abstract class AdHost {
    public Object listener;

    public abstract void onAdReady();
}
