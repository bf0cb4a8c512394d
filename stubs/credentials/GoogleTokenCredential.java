package credentials;

/**
 * Stand-in for Firebase Authentication's Google credential (firebase-auth's GoogleAuthCredential:
 * a Google ID token and/or access token to sign in to Firebase with). Firebase Authentication is
 * not served here; the credential only carries its two tokens to the FirebaseAuth stand-in.
 */
public final class GoogleTokenCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleTokenCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
