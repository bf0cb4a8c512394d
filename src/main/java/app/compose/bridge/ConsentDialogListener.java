/*
 * Handles the dismissal of a consent form. It logs the current consent status, notifies the
 * waiting ConsentStatusListener and clears the formShowing flag on the shared AdConsentState. It
 * then reports a "consent_dialog_dismissed" event through BB8Bb8bBbB88_2.B8, with the status added
 * to the state's event bundle. The type field picks a switch branch, but both branches run the
 * same steps.
 */
package app.compose.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.consent_sdk.zzl;

import consent.AdConsentState;
import app.config.ConsentStatusListener;
import consent.ConsentFormDismissedListener;
import consent.ConsentFormError;
import logging.AdLog;

public final class ConsentDialogListener implements ConsentFormDismissedListener {
    public final int type;
    public final ConsentStatusListener dismissListener;
    public final AdConsentState consentState;
    public final Activity activity;

    /**
     * The int n is kept as type; the switch separates only 0 from every other value.
     */
    public ConsentDialogListener(
        final AdConsentState consentState, final ConsentStatusListener dismissListener,
        final Activity activity, final int n
    ) {
        this.type = n;
        this.consentState = consentState;
        this.dismissListener = dismissListener;
        this.activity = activity;
    }
    
    @Override
    public final void onConsentFormDismissed(final ConsentFormError formError) {
        switch (this.type) {
            default: {
                final AdConsentState consentState = this.consentState;
                final zzl consentInfo = (zzl) consentState.consentInformation;
                if (consentInfo != null) {
                    AdLog.info("GoogleConsentManager", "On consent result, status:" + consentInfo.getConsentStatus());
                }
                // onComplete runs whenever a listener is set, whether formError is null or not;
                // the error is not otherwise inspected.
                if ((formError == null) ? (this.dismissListener != null) : (this.dismissListener != null)) {
                    this.dismissListener.onComplete();
                }
                // The flag is cleared only after onComplete returns, so the listener still sees
                // formShowing as true.
                consentState.formShowing = false;
                final zzl currentInfo = (zzl) consentState.consentInformation;
                Integer value;
                if (currentInfo != null) {
                    value = currentInfo.getConsentStatus();
                }
                else {
                    value = null;
                }
                // The status is read again after the listener has run, and the state's own bundle
                // is changed in place. The status key is added only when consentInformation is
                // present.
                final Bundle params = (Bundle) consentState.eventParams;
                if (value != null) {
                    params.putInt("google_consent_status", (int) value);
                }
                com.bumptech.glide.BB8Bb8bBbB88_2.B8(this.activity, "consent_dialog_dismissed", params);
                break;
            }
            case 0: {
                final AdConsentState consentState2 = this.consentState;
                final zzl consentInfo2 = (zzl) consentState2.consentInformation;
                if (consentInfo2 != null) {
                    AdLog.info("GoogleConsentManager", "On consent result, status:" + consentInfo2.getConsentStatus());
                }
                if ((formError == null) ? (this.dismissListener != null) : (this.dismissListener != null)) {
                    this.dismissListener.onComplete();
                }
                consentState2.formShowing = false;
                final zzl currentInfo2 = (zzl) consentState2.consentInformation;
                Integer value2;
                if (currentInfo2 != null) {
                    value2 = currentInfo2.getConsentStatus();
                }
                else {
                    value2 = null;
                }
                final Bundle params2 = (Bundle) consentState2.eventParams;
                if (value2 != null) {
                    params2.putInt("google_consent_status", (int) value2);
                }
                com.bumptech.glide.BB8Bb8bBbB88_2.B8(this.activity, "consent_dialog_dismissed", params2);
                break;
            }
        }
    }
}
