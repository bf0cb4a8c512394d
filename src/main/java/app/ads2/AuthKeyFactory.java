package app.ads2;

import com.google.firebase.FirebaseApp;

/** The Firebase app of the given name (app.handler.MultiTaskRunnable kind 15). */
public final class AuthKeyFactory {
    private AuthKeyFactory() {
    }

    public static FirebaseApp create(String name) {
        // Throws IllegalStateException when no Firebase app of that name has been initialized.
        return FirebaseApp.getInstance(name);
    }
}
