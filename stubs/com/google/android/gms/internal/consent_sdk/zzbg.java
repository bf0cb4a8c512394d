package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentForm;
import consent.ConsentFormDismissedListener;

/**
 * Stands for the UMP SDK's load-success callback that shows the loaded form in the activity and
 * reports its close to the listener (the SDK is not served).
 */
public final class zzbg implements zzbq.LoadSuccessListener {
    private final Activity activity;
    private final ConsentFormDismissedListener listener;

    public zzbg(Activity activity, ConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show(activity, listener);
    }
}
