package oauthweb;

import app.dispatch2.Clock;

/** The request OAuthWebActivity builds for the web sign-in (app.dispatch2.Clock under its name). */
public final class OAuthRequest extends Clock {
    public OAuthRequest(Object constants, String endpoint, String tokenEndpoint, String clientId, String redirectUri, String scope) {
        // All values go straight to Clock in this order; nothing is checked here.
        super(constants, endpoint, tokenEndpoint, clientId, redirectUri, scope);
    }
}
