package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
 * here. The login screen only gets the instance; there is never a signed-in Firebase user, and a
 * credential sign-in fails (no Firebase project to sign in to).
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user: never one here. */
    public app.auth.UserRef b8;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Signs in to Firebase with a provider credential: here it always fails. */
    public com.google.android.gms.tasks.Task<Object> signInWithCredential(Object credential) {
        return com.google.android.gms.tasks.Tasks.forException(
                new IllegalStateException("Firebase Authentication is not available"));
    }
}
