package oauthservice;

import java.io.IOException;

import app.dispatch2.OAuth2AccessToken;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import token.OAuthToken;

/**
 * Stand-in for Microsoft's OAuth token endpoint (login.microsoftonline.com/.../token), which trades
 * the web sign-in's authorization code for an access, a refresh and an ID token. It can't be
 * reached here: it hands back the account and tokens a test sets with setResult (the ID token, an
 * unsigned JWT, names the address and the name before its "@"), as the endpoint's JSON read into
 * OAuth2AccessToken, and fails when none is set.
 */
public final class MicrosoftTokenService {
    private static OAuthToken result;

    private MicrosoftTokenService() {
    }

    public static synchronized void setResult(String email, String accessToken, String refreshToken) {
        result = email == null ? null : new OAuthToken(email, accessToken, refreshToken);
    }

    /**
     * All four arguments are ignored, so any code succeeds; Microsoft's endpoint rejects an
     * unknown or reused code.
     */
    public static synchronized OAuth2AccessToken exchange(String tokenEndpoint, String clientId, String code, String redirectUri)
            throws IOException {
        if (result == null) {
            throw new IOException("no token service");
        }
        String claims = "{\"email\":\"" + result.email + "\",\"name\":\"" + result.email.split("@")[0] + "\"}";
        String idToken = "e30." + java.util.Base64.getUrlEncoder().encodeToString(
                claims.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
        JsonObject response = new JsonObject();
        response.addProperty("token_type", "Bearer");
        response.addProperty("access_token", result.accessToken);
        response.addProperty("refresh_token", result.refreshToken);
        response.addProperty("expires_in", 3600);
        response.addProperty("id_token", idToken);
        return new Gson().fromJson(response, OAuth2AccessToken.class);
    }
}
