package auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The login screen's state: state (IDLE until a sign-in ends otherwise) and loginEvents, the
 * tokens of finished OAuth sign-ins that the screen logs in with; authRequest, the OAuth sign-ins
 * by provider name, and authState, the AppAuth state of the one under way
 * (app.account.setup.AuthRequestCoroutine).
 */
public final class LoginViewModel extends ViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(LoginStatus.IDLE);
    public final StateFlow stateFlow = state;
    public final MutableLiveData<Object> events = new MutableLiveData<>();
    public final LiveData<Object> loginEvents = events;
    /**
     * Immutable, with only "outlook"; other provider names look up null.
     */
    public final java.util.Map<String, app.oauth.OAuthConfiguration> authRequest =
            java.util.Collections.singletonMap("outlook", app.click.LoginItemClickListener.OUTLOOK_CONFIG);
    public final net.openid.appauth.AuthState authState = new net.openid.appauth.AuthState();

    /** The OAuth web sign-in's result; null when it ended without one. */
    public void onAuthResult(OAuthWebResult result) {
        // A token wins over an exception; it goes out as an event and state is unchanged.
        if (result != null && result.token != null) {
            events.setValue(result.token);
        } else if (result != null && result.exception != null) {
            // An exception without a token becomes a NetworkError state.
            state.setValue(new NetworkError(result.exception));
        } else {
            // A null result, or one with neither, counts as canceled.
            state.setValue(LoginStatus.CANCELED);
        }
    }
}
