package oauthservice;

import java.io.IOException;

import token.OAuthToken;

/**
 * Stand-in for Microsoft's OAuth token endpoint (login.microsoftonline.com/.../token), which trades
 * the web sign-in's authorization code for an access and a refresh token. It can't be reached
 * here: it hands back the account and tokens a test sets with setResult, and fails when none is
 * set.
 */
public final class MicrosoftTokenService {
    private static OAuthToken result;

    private MicrosoftTokenService() {
    }

    public static synchronized void setResult(String email, String accessToken, String refreshToken) {
        result = email == null ? null : new OAuthToken(email, accessToken, refreshToken);
    }

    public static synchronized OAuthToken exchange(String tokenEndpoint, String clientId, String code, String redirectUri)
            throws IOException {
        if (result == null) {
            throw new IOException("no token service");
        }
        return result;
    }
}
