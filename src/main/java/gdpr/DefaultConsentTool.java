package gdpr;

import android.app.Activity;

import mail.ConsentListener;

/**
 * The default consent tool: asks once, and answers from the stored choice after that. Without
 * the ad network's consent form (not rebuilt), a missing answer counts as not granted.
 */
public final class DefaultConsentTool implements ConsentTool {
    public ConsentListener listener;

    @Override
    public void initialize(Activity activity, ConsentListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestConsent() {
        if (this.listener != null) {
            this.listener.onConsentResult(gdprtool.GdprToolType.DEFAULT, ConsentPreferences.store.decodeBool("gdpr_consent", false));
        }
    }
}
