package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for firebase-auth-api's token response (not served): the refresh token it holds.
 */
public class zzzy {
    private final String refreshToken;

    public zzzy(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /** Checks the response holds a refresh token. */
    public void zzj() {
        if (refreshToken == null || refreshToken.isEmpty()) {
            throw new IllegalStateException("no refresh token");
        }
    }

    /** The refresh token. */
    public String zzf() {
        return refreshToken;
    }
}
