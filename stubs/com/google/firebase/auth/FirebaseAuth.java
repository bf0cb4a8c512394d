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

    /** The Firebase app this instance is for (null for the default one). */
    public com.google.firebase.FirebaseApp B88b8bB8bBbb;

    /** The token service: here every call fails (no Firebase project). */
    public final TokenApi b8BBbbBb8bB8 = new TokenApi();

    private FirebaseAuth() {
    }

    /** The instance for the given Firebase app: the same never-signed-in instance here. */
    public static FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        // The app argument is ignored, so B88b8bB8bBbb stays null, unlike Firebase, which keeps
        // one instance per app.
        return INSTANCE;
    }

    /** Stand-in for firebase-auth-api's token refresh call. */
    public static final class TokenApi {
        public com.google.android.gms.tasks.Task<Object> zzi(com.google.firebase.FirebaseApp app, app.auth.UserRef user,
                String refreshToken, Object callback) {
            return com.google.android.gms.tasks.Tasks.forException(
                    new IllegalStateException("Firebase Authentication is not available"));
        }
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
