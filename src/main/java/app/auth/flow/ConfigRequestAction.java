/*
 * Holds every argument of one CommonUtils.AnimatedTextField call so that Compose can run that call
 * again later. invoke casts its first argument to the Composer, ignores the second, and forwards
 * the stored values unchanged.
 */
package app.auth.flow;

import androidx.compose.ui.Modifier; import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.CommonUtils;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ConfigRequestAction implements kotlin.jvm.functions.Function2 {
    public final String clientId;
    public final String scopes;
    public final long timeoutMillis;
    public final float minScore;
    public final float maxScore;
    public final Modifier provider;
    public final int retryCount;
    public final kotlin.jvm.functions.Function4 listener;
    public final Function1 callback;
    public final Function1 errorCallback;
    public final int flags;

    public ConfigRequestAction(String clientId, String scopes, long timeoutMillis, float minScore, float maxScore, Modifier provider, int retryCount, kotlin.jvm.functions.Function4 listener, Function1 callback, Function1 errorCallback, int flags) {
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
        // The lowest bit (value 1) is OR-ed into the stored flags before updateChangedFlags, so it
        // is set even when flags is zero; for example, flags 4 is passed as 5. The cast throws
        // ClassCastException if the first argument is not a Composer.
        CommonUtils.AnimatedTextField(clientId, scopes, timeoutMillis, minScore, maxScore, provider, retryCount, listener, callback, errorCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
        return Unit.INSTANCE;
    }
}
