package app.config;

import allmail.ai.email.app.MainActivity;

/**
 * Who waits on the ad SDK's consent step (AdController.load / show): the lifecycle owner and the
 * main activity that asked. ConsentManager.setTargeting passes both on to a new listener. When the
 * consent dialog closes (onDismiss), an owner that is the main screen's mail.ConsentListener gets
 * the answer kept in the ad SDK's preferences ("gdpr_status" 1: consent given).
 */
public final class ConsentStatusListener {
    public final Object lifecycleOwner;
    public final MainActivity activity;

    public ConsentStatusListener(Object lifecycleOwner, MainActivity activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
    }

    /** The Google consent form closed (app.compose.bridge.ConsentDialogListener): as onDismiss. */
    public void onComplete() {
        onDismiss();
    }

    public void onDismiss() {
        // Any other owner gets no answer, and the dismissal is then ignored.
        if (lifecycleOwner instanceof mail.ConsentListener) {
            mail.ConsentListener listener = (mail.ConsentListener) lifecycleOwner;
            // A missing key reads as -1, so no stored answer counts as not granted.
            boolean granted = app.compose.bridge.CommonPrefs.prefs.getInt("gdpr_status", -1) == 1;
            listener.onConsentResult(listener.toolType, granted);
        }
    }
}
