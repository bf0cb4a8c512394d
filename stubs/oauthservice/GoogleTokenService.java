package oauthservice;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;

import com.google.gson.JsonObject;

import token.OAuthToken;

/**
 * Stand-in for Google's OAuth token endpoint (https://oauth2.googleapis.com/token), which trades a
 * Google sign-in's server auth code for an access and a refresh token, and refreshes them. It
 * can't be reached here: transport() is the HTTP transport that app.oauth.OAuthClient's flow sends
 * its token requests through, and it answers each with the tokens a test sets with setResult
 * (the OAuth error invalid_grant, HTTP 400, when none is set). Nothing goes over the network.
 */
public final class GoogleTokenService {
    private static OAuthToken result;

    private GoogleTokenService() {
    }

    public static synchronized void setResult(String email, String accessToken, String refreshToken) {
        result = email == null ? null : new OAuthToken(email, accessToken, refreshToken);
    }

    static synchronized OAuthToken result() {
        return result;
    }

    public static HttpTransport transport() {
        return new HttpTransport() {
            @Override
            protected LowLevelHttpRequest buildRequest(String method, String url) {
                // Method and URL are ignored: any request, to any address, gets the token answer.
                return new MockLowLevelHttpRequest(url) {
                    @Override
                    public LowLevelHttpResponse execute() {
                        OAuthToken token = result();
                        JsonObject body = new JsonObject();
                        MockLowLevelHttpResponse response = new MockLowLevelHttpResponse()
                                .setContentType("application/json; charset=UTF-8");
                        if (token == null) {
                            body.addProperty("error", "invalid_grant");
                            response.setStatusCode(400);
                        } else {
                            body.addProperty("access_token", token.accessToken);
                            body.addProperty("refresh_token", token.refreshToken);
                            body.addProperty("token_type", "Bearer");
                            body.addProperty("expires_in", 3600);
                        }
                        return response.setContent(body.toString());
                    }
                };
            }
        };
    }
}
