package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/**
 * Stands for the UMP SDK's component holder (not served): zza(context) gives the one instance,
 * zzb() its ConsentInformation (zzl), zzc() its consent form loader (zzbq).
 */
public final class zzc {
    private static zzc instance;
    private final zzl consentInformation = new zzl();
    private final zzbq formLoader = new zzbq();

    private zzc() {
    }

    public static synchronized zzc zza(Context context) {
        if (instance == null) {
            instance = new zzc();
        }
        return instance;
    }

    public zzl zzb() {
        return consentInformation;
    }

    public zzbq zzc() {
        return formLoader;
    }
}
