package ads;

/** A native ad that its recipient listener refreshes when the list changes. */
public abstract class BaseNativeAd {
    /**
     * Subclasses decide what a refresh does; the base holds no state.
     */
    public abstract void refresh();
}
