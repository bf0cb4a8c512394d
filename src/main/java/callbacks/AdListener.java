package callbacks;

/** Told when a fullscreen ad could not be shown. */
public interface AdListener {
    /**
     * reason carries the failure's description as text.
     */
    void onDisplayFailed(String reason);
}
