package ads;

/** A cached native ad, ready once its content has arrived. */
public class NativeAdSlot implements NativeAdHolder {
    /**
     * Starts false and is set from outside; isReady only reports it.
     */
    public boolean ready;

    @Override
    public boolean isReady() {
        return ready;
    }
}
