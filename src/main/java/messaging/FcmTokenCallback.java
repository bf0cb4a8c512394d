package messaging;

/** Told when its owner starts and stops. */
public interface FcmTokenCallback {
    /**
     * Called as the owner starts; onStop is called as it stops.
     */
    void onStart();

    void onStop();
}
