package app.message.diff;

/** Work that a screen posts to its UI thread (ToastRunnable's kinds). */
public interface UiTaskCallback {
    /**
     * Posted to the UI thread, so it may touch views but should stay short.
     */
    void runOnUiThreadPost();

    void refreshOnUiThread();
}
