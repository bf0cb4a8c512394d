package app.auth;

/** Stand-in for a Firebase Authentication internal (firebase-auth is not served; see com.google.firebase.auth.FirebaseAuth here): only the members app.click.CallbackAdapter's sign-in role reads. The Firebase user with its profile. */
public abstract class TokenHolder extends UserRef {
    public Profile userInfo;

    /** The user's e-mail address and name. */
    public static final class Profile {
        public String email;
        public String displayName;
    }
}
