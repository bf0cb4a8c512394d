package authuser;

import com.google.firebase.auth.FirebaseAuth;

/** Told of a refreshed token for the FirebaseAuth it is built with (app.handler.MultiTaskRunnable kind 15). */
public final class TokenCallback {
    public final FirebaseAuth auth;
    public final int kind;

    /**
     * kind is stored as given; this class never branches on it.
     */
    public TokenCallback(FirebaseAuth auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }
}
