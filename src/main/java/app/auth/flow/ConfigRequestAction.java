package app.auth.flow;

import ui.ComposeModifier;

import app.util.CommonUtils;

import runtime.Composer;
import runtime.ChangedFlags;

import core.UnitValue;

import functions.ComposableFunction;

/**
 * Replays AnimatedTextField with the captured arguments, so the same call can be made again from a
 * Composer.
 */
public final class ConfigRequestAction implements functions.TwoArgFunction {
    public final String clientId;
    public final String scopes;
    public final long timeoutMillis;
    public final float minScore;
    public final float maxScore;
    public final ComposeModifier provider;
    public final int retryCount;
    public final functions.FourArgFunction listener;
    public final ComposableFunction callback;
    public final ComposableFunction errorCallback;
    public final int flags;

    public ConfigRequestAction(String clientId, String scopes, long timeoutMillis, float minScore, float maxScore, ComposeModifier provider, int retryCount, functions.FourArgFunction listener, ComposableFunction callback, ComposableFunction errorCallback, int flags) {
        this.clientId = clientId;
        this.scopes = scopes;
        this.timeoutMillis = timeoutMillis;
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.provider = provider;
        this.retryCount = retryCount;
        this.listener = listener;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored; bit 1 is ORed into the stored flags before
        // ChangedFlags.update.
        CommonUtils.AnimatedTextField(clientId, scopes, timeoutMillis, minScore, maxScore, provider, retryCount, listener, callback, errorCallback, (Composer) composer, ChangedFlags.update(1 | flags));
        // The function type needs an Object result, so the unit value is returned.
        return UnitValue.INSTANCE;
    }
}
