package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import token.OAuthToken;

/** A token from a finished sign-in: logs the account in with it. */
public final class LoginEventCallback implements Function1<Object, Unit> {
    public final LoginFragment fragment;
    public final int kind;

    public LoginEventCallback(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof OAuthToken) {
            OAuthToken token = (OAuthToken) value;
            fragment.performLogin(token.email, null, token.accessToken, token.refreshToken);
        }
        return Unit.INSTANCE;
    }
}
