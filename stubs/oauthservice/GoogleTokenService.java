package oauthservice;

import java.io.IOException;

import token.OAuthToken;

/**
 * Stand-in for Google's OAuth token endpoint (https://oauth2.googleapis.com/token), which trades a
 * Google sign-in's server auth code for an access and a refresh token. It can't be reached here:
 * it hands back the account and tokens a test sets with setResult, and fails when none is set.
 */
public final class GoogleTokenService {
    private static OAuthToken result;

    private GoogleTokenService() {
    }

    public static synchronized void setResult(String email, String accessToken, String refreshToken) {
        result = email == null ? null : new OAuthToken(email, accessToken, refreshToken);
    }

    public static synchronized OAuthToken exchange(String serverAuthCode, String email) throws IOException {
        if (result == null) {
            throw new IOException("no token service");
        }
        return result;
    }
}
