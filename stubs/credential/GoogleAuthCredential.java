package credential;

/**
 * Stand-in for Firebase Authentication's GoogleAuthCredential (firebase-auth is not served; see
 * com.google.firebase.auth.FirebaseAuth here): a Google ID token and/or access token to sign in to
 * Firebase with.
 */
public final class GoogleAuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
