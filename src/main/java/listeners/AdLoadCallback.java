package listeners;

/** Hears whether an ad loaded or failed (with the error's text). */
public interface AdLoadCallback {
    void onLoaded();

    /**
     * The failure's error is passed as text.
     */
    void onFailed(String errorText);
}
