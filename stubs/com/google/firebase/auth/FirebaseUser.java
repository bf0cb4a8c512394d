package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's signed-in user (firebase-auth, not served): the profile
 * the sign-in screen reads. The FirebaseAuth stand-in never has one.
 */
public abstract class FirebaseUser {
    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract android.net.Uri getPhotoUrl();
}
