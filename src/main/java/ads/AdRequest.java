package ads;

/** One list ad to preload: the index of its placement in AdState.messageIds. */
public final class AdRequest {
    /**
     * Index into AdState.messageIds; the constructor takes any value as given.
     */
    public final int index;

    public AdRequest(int index) {
        this.index = index;
    }
}
