package consent;

/**
 * Stands for the UMP SDK's ConsentForm.OnConsentFormDismissedListener (not served): told when a
 * consent form closes, or could not be shown (formError not null).
 */
public interface ConsentFormDismissedListener {
    void onConsentFormDismissed(ConsentFormError formError);
}
