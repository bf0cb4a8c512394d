package gdpr;

import android.app.Activity;

import mail.ConsentListener;

/** A consent tool: asks the user for consent to personalised ads and reports the answer. */
public interface ConsentTool {
    void initialize(Activity activity, ConsentListener listener);

    void requestConsent();
}
