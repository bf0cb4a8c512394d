package authinternal;

import com.google.android.gms.internal.firebase_auth_api.zzzy;

/** A signed-in Firebase user with its token response (app.handler.MultiTaskRunnable kind 15). */
public abstract class TokenHolder extends app.auth.UserRef {
    /**
     * Public and mutable, so holders of the user can replace it.
     */
    public zzzy tokenResponse;
}
