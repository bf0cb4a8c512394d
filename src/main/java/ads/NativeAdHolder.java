package ads;

/** A loaded native ad. */
public interface NativeAdHolder {
    /**
     * Callers check this before showing; false means there is nothing to show.
     */
    boolean isReady();
}
