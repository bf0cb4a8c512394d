/*
 * Captures the arguments of one ButtonComponent.TextButton call and replays them each time invoke
 * runs. The first argument is cast to Composer and the second is ignored.
 */
package app.auth.flow;

import androidx.compose.ui.Modifier; import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;


import app.util4.ButtonComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CredentialAction implements kotlin.jvm.functions.Function2 {
    public final String accountId;
    public final Modifier credentials;
    public final boolean refresh;
    public final int retries;
    public final Function0 request;
    public final int flags;
    public final int timeout;

    public CredentialAction(String accountId, Modifier credentials, boolean refresh, int retries, Function0 request, int flags, int timeout) {
        this.accountId = accountId;
        this.credentials = credentials;
        this.refresh = refresh;
        this.retries = retries;
        this.request = request;
        this.flags = flags;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // timeout is passed last, after the Composer and the updated flags, unlike its place in
        // the constructor. The lowest flag bit is always set, so flags 0 becomes 1.
        ButtonComponent.TextButton(accountId, credentials, refresh, retries, request, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1 | flags), timeout);
        return Unit.INSTANCE;
    }
}
