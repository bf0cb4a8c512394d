package token;

import java.io.Serializable;

/**
 * The result of an OAuth sign-in: the account's address and its tokens; for a web sign-in also
 * the ID token and the authorization code they were traded for.
 */
public final class OAuthToken implements Serializable {
    public final String email;
    public final String accessToken;
    public final String refreshToken;
    public final String idToken;
    public final String code;

    public OAuthToken(String email, String accessToken, String refreshToken) {
        this(email, accessToken, refreshToken, null, null);
    }

    public OAuthToken(String email, String accessToken, String refreshToken, String idToken, String code) {
        this.email = email;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.code = code;
    }
}
