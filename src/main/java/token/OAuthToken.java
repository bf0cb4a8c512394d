package token;

import java.io.Serializable;

/** The result of an OAuth sign-in: the account's address and its tokens. */
public final class OAuthToken implements Serializable {
    public final String email;
    public final String accessToken;
    public final String refreshToken;

    public OAuthToken(String email, String accessToken, String refreshToken) {
        this.email = email;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
