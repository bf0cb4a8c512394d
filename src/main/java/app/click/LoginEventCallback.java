package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import token.OAuthToken;

/**
 * A token from a finished sign-in: a web sign-in's token response (with its ID token) is stored in
 * the view model's AppAuth state, which TokenResponseHandler reads the account from and logs in
 * with; any other token logs the account in directly.
 */
public final class LoginEventCallback implements Function1<Object, Unit> {
    public final LoginFragment fragment;
    public final int kind;

    public LoginEventCallback(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // A value that is not an OAuthToken is ignored.
        if (value instanceof OAuthToken) {
            OAuthToken token = (OAuthToken) value;
            auth.LoginViewModel model = fragment.getViewModel();
            net.openid.appauth.AuthorizationResponse authorization = model.authState.getLastAuthorizationResponse();
            // Only a token with an ID token, after an earlier AppAuth authorization, goes into the
            // auth state; otherwise the account logs in directly.
            if (token.idToken != null && authorization != null) {
                net.openid.appauth.AuthorizationRequest request = authorization.request;
                // The rebuilt request reuses the original client id, redirect and code verifier.
                // The refresh token goes on it only when there is no code.
                net.openid.appauth.TokenRequest tokenRequest = new net.openid.appauth.TokenRequest.Builder(
                        request.configuration, request.clientId).setAuthorizationCode(token.code)
                        .setRefreshToken(token.code == null ? token.refreshToken : null)
                        .setRedirectUri(request.redirectUri).setCodeVerifier(request.codeVerifier).build();
                model.authState.update(new net.openid.appauth.TokenResponse.Builder(tokenRequest).setTokenType("Bearer")
                        .setAccessToken(token.accessToken).setRefreshToken(token.refreshToken)
                        .setIdToken(token.idToken).build(), null);
                // The handler gets the whole serialized auth state, not the bare token.
                new TokenResponseHandler(fragment, 0).invoke(model.authState.jsonSerializeString());
                // Returns here so the direct login below does not run as well.
                return Unit.INSTANCE;
            }
            fragment.performLogin(token.email, null, token.accessToken, token.refreshToken);
        }
        return Unit.INSTANCE;
    }
}
