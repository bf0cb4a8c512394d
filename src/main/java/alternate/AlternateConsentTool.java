package alternate;

import android.app.Activity;

import gdpr.ConsentPreferences;
import gdpr.ConsentTool;
import mail.ConsentListener;

/** The alternate consent tool; its argument is the form's timeout in seconds. Answers as the default one. */
public final class AlternateConsentTool implements ConsentTool {
    public final int timeoutSeconds;
    public ConsentListener listener;

    public AlternateConsentTool(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void initialize(Activity activity, ConsentListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestConsent() {
        if (this.listener != null) {
            this.listener.onConsentResult(gdprtool.GdprToolType.ALTERNATE, ConsentPreferences.store.decodeBool("gdpr_consent", false));
        }
    }
}
