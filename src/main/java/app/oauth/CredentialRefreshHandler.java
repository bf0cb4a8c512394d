/*
 * Relays the outcome of an OAuth credential refresh to callbacks held on the OAuthClient. A failed
 * refresh reaches pendingResult with a text form of the error, and a successful one calls
 * resultHolder with no arguments.
 */
package app.oauth;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.CredentialRefreshListener;
import com.google.api.client.auth.oauth2.TokenErrorResponse;
import com.google.api.client.auth.oauth2.TokenResponse;

public final class CredentialRefreshHandler implements CredentialRefreshListener {
    public final OAuthClient client;

    public CredentialRefreshHandler(OAuthClient oAuthClient) {
        this.client = oAuthClient;
    }

    @Override // com.google.api.client.auth.oauth2.CredentialRefreshListener
    public final void onTokenErrorResponse(Credential credential, TokenErrorResponse tokenErrorResponse) {
        // The field is read on each call, so a callback set or cleared on the client after this
        // handler was built still takes effect. When it is unset, the error is dropped.
        kotlin.jvm.functions.Function1 composableFunction = this.client.pendingResult;
        if (composableFunction != null) {
            // A null error response is passed on as null, not as the text "null".
            composableFunction.invoke(tokenErrorResponse == null ? null : tokenErrorResponse.toString());
        }
    }

    @Override // com.google.api.client.auth.oauth2.CredentialRefreshListener
    public final void onTokenResponse(Credential credential, TokenResponse tokenResponse) {
        kotlin.jvm.functions.Function0 composableCallback = this.client.resultHolder;
        if (composableCallback != null) {
            composableCallback.invoke();
        }
    }
}
