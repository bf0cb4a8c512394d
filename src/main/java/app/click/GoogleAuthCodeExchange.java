package app.click;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.auth.oauth2.TokenResponse;

import analytics.Analytics;
import app.oauth.OAuthClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that trades the Google sign-in's server auth code for tokens (the sign-in
 * screen's OAuthClient.fetchToken), stores them under the account's address and logs the account
 * in with them; a failed exchange is the sign-in screen's login error.
 */
public final class GoogleAuthCodeExchange extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment fragment;
    public final String serverAuthCode;
    public final GoogleSignInAccount account;
    /**
     * The coroutine's step: 0 before the fetch, 1 when resumed with the fetch's result.
     */
    public int label;

    public GoogleAuthCodeExchange(LoginFragment fragment, String serverAuthCode, GoogleSignInAccount account, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.serverAuthCode = serverAuthCode;
        this.account = account;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each call makes a fresh instance at label 0 that shares the captured fragment, code and
        // account.
        return new GoogleAuthCodeExchange(fragment, serverAuthCode, account, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GoogleAuthCodeExchange) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object outcome;
        // Case 0 starts the fetch. If it suspends, this object is resumed in case 1 with the
        // result, which is rethrown there if it failed.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                outcome = fragment.authProvider.fetchToken(serverAuthCode, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                outcome = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reading the result, storing the credential and logging in share one try, so a failure in
        // any of them ends in the login error instead of a crash.
        try {
            TokenResponse response = (TokenResponse) OAuthClient.valueOf(outcome);
            // One address keys both the stored credential and the login.
            String email = account.getEmail();
            fragment.authProvider.credentialStore.createAndStoreCredential(response, email);
            fragment.performLogin(email, null, response.getAccessToken(), response.getRefreshToken());
        } catch (Exception e) {
            Analytics.logException("auth_google_exchange", e);
            fragment.showLoginError();
        }
        return Unit.INSTANCE;
    }
}
