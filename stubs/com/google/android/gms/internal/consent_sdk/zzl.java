package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

/**
 * Stands for the UMP SDK's ConsentInformation (its implementation class under this name; the SDK
 * is not served). It answers as the SDK does where no consent form is required: the status is
 * NOT_REQUIRED (1), ads can be requested, no form is available; an info update succeeds at once.
 * The privacy-options requirement is NOT_REQUIRED unless a test sets another.
 */
public final class zzl {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    /** ConsentInformation.OnConsentInfoUpdateFailureListener. */
    public interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(consent.ConsentFormError error);
    }

    /** ConsentInformation.PrivacyOptionsRequirementStatus. */
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    /** requestConsentInfoUpdate(activity, ConsentRequestParameters, success, failure). */
    public void requestConsentInfoUpdate(Activity activity, Object requestParameters, Runnable onUpdated,
            UpdateFailureListener onFailure) {
        // Runs at once on the calling thread and never calls onFailure; the SDK answers after a
        // network request.
        onUpdated.run();
    }
}
