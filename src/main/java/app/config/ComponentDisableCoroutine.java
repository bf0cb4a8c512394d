package app.config;

import android.support.v4.media.session.ResultChecks;
import app.callback.BinaryCallback;
import app.continuation.SuspendContinuation;
import app.coroutine.LaunchScope;
import app.coroutine.internal.SuspendBlock;
import app.coroutine.state.SuspendState;
import app.di2.AccountRegistry;
import app.value.UnitValue;

import java.util.List;

/**
 * Coroutine body that reads the stored accounts and registers them. It never suspends, so one call
 * runs the whole body.
 */
public final class ComponentDisableCoroutine extends SuspendBlock implements BinaryCallback {
    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        // Arity 2 matches the two-argument invoke, which receives a scope and a completion.
        return new ComponentDisableCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance, so no state carries over between runs.
        ComponentDisableCoroutine coroutine = (ComponentDisableCoroutine) create((LaunchScope) value, (SuspendContinuation) completion);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result is raised here, before any account work runs.
        ResultChecks.throwOnFailure(result);
        // Hands the loaded list to the registry
        List accounts = ((AccountStore) AppDependencies.accountStore.getValue()).accounts();
        ((AccountRegistry) AppDependencies.accountRegistry.getValue()).register(accounts);
        // Returns right after registering, so callers get the result without resuming.
        return UnitValue.INSTANCE;
    }

    public ComponentDisableCoroutine(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }
}
