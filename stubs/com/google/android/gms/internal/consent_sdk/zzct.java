package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

/** Stands for the UMP SDK's main-thread check before a form is loaded (the SDK is not served). */
public final class zzct {
    private zzct() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }
}
