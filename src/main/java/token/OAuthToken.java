package token;

import app.dispatch2.OAuth2AccessToken;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
        // A native sign-in has no ID token and no code.
        this(email, accessToken, refreshToken, null, null);
    }

    public OAuthToken(String email, String accessToken, String refreshToken, String idToken, String code) {
        this.email = email;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.code = code;
    }

    /**
     * The web sign-in's result extra: an OAuthToken as is, or the token endpoint's response
     * (OAuth2AccessToken, its fields read through their JSON names) with its tokens; its address
     * is read from the ID token later (TokenResponseHandler), and it has no code. Anything else is null.
     */
    public static OAuthToken from(Object value) {
        if (value instanceof OAuthToken) {
            return (OAuthToken) value;
        }
        if (!(value instanceof OAuth2AccessToken)) {
            return null;
        }
        // Gson writes each field under its serialized name, so the lookups below use the JSON
        // names, not the Java ones.
        JsonObject json = new Gson().toJsonTree(value).getAsJsonObject();
        // The email stays null here; it is read from the ID token later.
        return new OAuthToken(null, string(json, "access_token"), string(json, "refresh_token"), string(json, "id_token"), null);
    }

    private static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        // A missing field or a JSON null gives null; getAsString on an object or array would
        // throw.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
