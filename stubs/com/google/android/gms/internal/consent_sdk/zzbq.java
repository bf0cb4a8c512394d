package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentForm;
import consent.ConsentFormDismissedListener;
import consent.ConsentFormError;

/**
 * Stands for the UMP SDK's consent form loader (UserMessagingPlatform.loadConsentForm, zzb, and
 * loadAndShowConsentFormIfRequired, zze; the SDK is not served). No form is required here: loading
 * one fails as the SDK fails with no available form, and load-and-show-if-required closes at once
 * with no error.
 */
public final class zzbq {
    /** UserMessagingPlatform.OnConsentFormLoadSuccessListener. */
    public interface LoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    /** UserMessagingPlatform.OnConsentFormLoadFailureListener. */
    public interface LoadFailureListener {
        void onConsentFormLoadFailure(ConsentFormError error);
    }

    public void zzb(LoadSuccessListener onLoaded, LoadFailureListener onFailure) {
        onFailure.onConsentFormLoadFailure(new ConsentFormError(3, "No available form can be built."));
    }

    public void zze(Activity activity, ConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(null);
    }
}
