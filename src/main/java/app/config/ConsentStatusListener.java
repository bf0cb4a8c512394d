package app.config;

import allmail.ai.email.app.MainActivity;

/**
 * Who waits on the ad SDK's consent step (AdController.load / show): the lifecycle owner and the
 * main activity that asked. ConsentManager.setTargeting passes both on to a new listener.
 */
public final class ConsentStatusListener {
    public final Object lifecycleOwner;
    public final MainActivity activity;

    public ConsentStatusListener(Object lifecycleOwner, MainActivity activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
    }
}
