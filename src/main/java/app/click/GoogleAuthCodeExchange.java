package app.click;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import oauthservice.GoogleTokenService;
import token.OAuthToken;

/**
 * The coroutine body that trades the Google sign-in's server auth code for tokens
 * (GoogleTokenService) and logs the account in with them.
 */
public final class GoogleAuthCodeExchange implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;
    public final String serverAuthCode;
    public final GoogleSignInAccount account;

    public GoogleAuthCodeExchange(LoginFragment fragment, String serverAuthCode, GoogleSignInAccount account, Object continuation) {
        this.fragment = fragment;
        this.serverAuthCode = serverAuthCode;
        this.account = account;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            OAuthToken token = GoogleTokenService.exchange(serverAuthCode, account.getEmail());
            fragment.performLogin(token.email, null, token.accessToken, token.refreshToken);
        } catch (Exception e) {
            Analytics.logException("auth_google_exchange", e);
            fragment.showLoginError();
        }
        return Unit.INSTANCE;
    }
}
