package app.account.setup;

import androidx.lifecycle.ViewModel;

import auth.LoginStatus;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The account set-up's state: the OAuth flow's result (auth.LoginState), IDLE once handled. */
public final class AccountSetupViewModel extends ViewModel {
    /**
     * Starts at IDLE, so a collector sees no OAuth result until one is set.
     */
    public final MutableStateFlow oauthState = StateFlowKt.MutableStateFlow(LoginStatus.IDLE);
}
