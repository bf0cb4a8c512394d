package service;

/** Watches the device's connectivity between start and stop (Glide's framework connectivity monitor). */
public interface NetworkMonitor {
    /** Starts watching; false when the system refused the callback. */
    boolean startMonitoring();

    /**
     * Ends the watching that startMonitoring began.
     */
    void stopMonitoring();
}
