package app.auth.flow;

import ui.ComposeModifier;

import runtime.Composer;
import runtime.ChangedFlags;

import app.util4.ButtonComponent;

import core.UnitValue;

import functions.ComposableCallback;

/**
 * Holds TextButton's arguments so the call can be replayed with a new composer.
 */
public final class CredentialAction implements functions.TwoArgFunction {
    public final String accountId;
    public final ComposeModifier credentials;
    public final boolean refresh;
    public final int retries;
    public final ComposableCallback request;
    public final int flags;
    public final int timeout;

    public CredentialAction(String accountId, ComposeModifier credentials, boolean refresh, int retries, ComposableCallback request, int flags, int timeout) {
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
        // The composer must be a Composer or the cast throws. Note that timeout goes after the
        // flags, not in field order.
        ButtonComponent.TextButton(accountId, credentials, refresh, retries, request, (Composer) composer, ChangedFlags.update(1 | flags), timeout);
        return UnitValue.INSTANCE;
    }
}
