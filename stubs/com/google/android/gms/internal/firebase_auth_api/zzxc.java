package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;

/**
 * Stand-in for firebase-auth-api's error mapper (com.google.android.gms:play-services-base's
 * firebase-auth internals are not served): turns a status into an exception.
 */
public final class zzxc {
    private zzxc() {
    }

    public static Exception zza(Status status) {
        return new FirebaseException("Firebase Auth error " + status.getStatusCode());
    }
}
