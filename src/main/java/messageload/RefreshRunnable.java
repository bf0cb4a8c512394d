package messageload;

import app.compose.bridge.ComponentHub;

/** Mode 1: fills the progress bar when the load progress still shows. */
public final class RefreshRunnable implements Runnable {
    public final ComponentHub hub;
    public final int mode;

    public RefreshRunnable(ComponentHub hub, int mode) {
        this.hub = hub;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Every mode other than 1 does nothing.
        if (mode == 1) {
            hub.updateProgress();
        }
    }
}
