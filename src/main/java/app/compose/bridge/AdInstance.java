package app.compose.bridge;

public interface AdInstance {
    /**
     * Whether the ad is loaded and can be shown now.
     */
    boolean isReady();
}
