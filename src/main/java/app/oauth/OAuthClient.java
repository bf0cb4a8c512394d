package app.oauth;

import com.google.api.client.auth.oauth2.AuthorizationCodeFlow;
import com.google.api.client.auth.oauth2.BearerToken;
import com.google.api.client.auth.oauth2.ClientParametersAuthentication;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.store.MemoryDataStoreFactory;

import java.io.IOException;
import java.util.Arrays;

import core.ResultValue;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import oauthservice.GoogleTokenService;

/**
 * The sign-in client for one OAuth provider: its configuration and the authorization-code flow
 * (google-oauth-client) that trades a sign-in's code for tokens, stores them per address and
 * refreshes them. The flow's HTTP goes through the token service's transport (a stand-in here).
 */
public final class OAuthClient {
    public static final Companion Companion = new Companion();

    public final OAuthProvider provider;
    public final OAuthConfiguration tokenSettings;
    /** The one flow; the callers name it authorizationFlow, flow and credentialStore. */
    public final AuthorizationCodeFlow authorizationFlow;
    public final AuthorizationCodeFlow flow;
    public final AuthorizationCodeFlow credentialStore;
    /** Told the error of a failed token refresh (CredentialRefreshHandler). */
    public kotlin.jvm.functions.Function1 pendingResult;
    /** Told of a successful token refresh (CredentialRefreshHandler). */
    public kotlin.jvm.functions.Function0 resultHolder;

    public OAuthClient(OAuthProvider provider) {
        this.provider = provider;
        // Only the provider mapped to case 1 gets a configuration. Any other provider throws
        // NoWhenBranchMatchedException, so no client is built for it.
        switch (ProviderSwitchMap.$SwitchMap$app$oauth$OAuthProvider[provider.ordinal()]) {
            case 1:
                tokenSettings = new OAuthConfiguration("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",
                        "https://accounts.google.com/o/oauth2/v2/auth", "https://oauth2.googleapis.com/token",
                        "", Arrays.asList("https://mail.google.com/", "email"));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        try {
            // Tokens are kept in an in-memory data store, so they are lost when the process ends.
            // The client authenticates with its id and no secret. The refresh handler reports back
            // through pendingResult and resultHolder.
            authorizationFlow = new AuthorizationCodeFlow.Builder(BearerToken.authorizationHeaderAccessMethod(),
                    GoogleTokenService.transport(), GsonFactory.getDefaultInstance(),
                    new GenericUrl(tokenSettings.tokenEndpoint),
                    new ClientParametersAuthentication(tokenSettings.clientId, null), tokenSettings.clientId,
                    tokenSettings.authorizationEndpoint)
                    .setScopes(tokenSettings.scopes)
                    .setDataStoreFactory(MemoryDataStoreFactory.getDefaultInstance())
                    .addRefreshListener(new CredentialRefreshHandler(this))
                    .build();
        } catch (IOException e) {
            // setDataStoreFactory declares IOException. Wrapping it makes construction either
            // yield a flow or fail unchecked.
            throw new IllegalStateException(e);
        }
        // Aliases of one flow object, so stored credentials and refreshes are shared by all three
        // names.
        flow = authorizationFlow;
        credentialStore = authorizationFlow;
    }

    /**
     * Trades a sign-in's authorization code for tokens off the main thread (TokenRequestExecutor).
     * Returns, unboxed, a kotlin.Result: the TokenResponse, or the failure.
     */
    public final Object fetchToken(String authCode, Continuation continuation) {
        TokenRequestContinuation state;
        // A set top bit in label marks a resumed call. The existing state is reused and the bit
        // cleared; otherwise a fresh state wraps the caller's continuation.
        if (continuation instanceof TokenRequestContinuation
                && (((TokenRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (TokenRequestContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new TokenRequestContinuation(this, continuation);
        }
        Object outcome;
        try {
            switch (state.label) {
                case 0:
                    // First entry: a failure handed in before any work is rethrown.
                    ResultKt.throwOnFailure(state.result);
                    // Set before suspending, so that a resume lands in case 1.
                    state.label = 1;
                    // The token request runs on the IO dispatcher, off the caller's thread.
                    outcome = BuildersKt.withContext(Dispatchers.getIO(), new TokenRequestExecutor(this, authCode, null), state);
                    // When suspended, the caller gets the marker, and this method is entered again
                    // on resume.
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                    break;
                case 1:
                    // Resumed with the exchange's outcome; a failure is thrown and then caught
                    // below.
                    ResultKt.throwOnFailure(state.result);
                    outcome = state.result;
                    break;
                default:
                    // Any other label means the state was resumed out of order.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable failure) {
            // Any throwable from the request becomes a Result failure and is returned, not thrown.
            return ResultKt.createFailure(failure);
        }
        return outcome;
    }

    /** The value of a boxed or unboxed kotlin.Result from fetchToken; a failure is thrown. */
    public static Object valueOf(Object result) {
        // A boxed Result is unboxed, and an unboxed one passes through unchanged.
        Object value = result instanceof ResultValue ? ((ResultValue) result).value : result;
        // A failure rethrows its exception; a success value is returned as it is.
        ResultKt.throwOnFailure(value);
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public OAuthClient forProvider(OAuthProvider provider) {
            // A new client, and so a new flow and an empty token store, on every call; nothing is
            // cached.
            return new OAuthClient(provider);
        }
    }
}
