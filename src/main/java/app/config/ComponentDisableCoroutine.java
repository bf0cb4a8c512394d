/*
 * Coroutine body that reads the accounts from the account store and registers them with the
 * account registry, finishing without ever suspending.
 */
package app.config;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.di2.AccountRegistry;
import kotlin.Unit;

import java.util.List;

public final class ComponentDisableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches Function2; each call builds a fresh instance bound to the given
        // completion.
        return new ComponentDisableCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body directly on the new instance and returns Unit regardless of what
        // invokeSuspend produced.
        ComponentDisableCoroutine coroutine = (ComponentDisableCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the store is touched.
        ResultKt.throwOnFailure(result);
        // Hands the loaded list to the registry
        List accounts = ((AccountStore) AppDependencies.accountStore.getValue()).accounts();
        ((AccountRegistry) AppDependencies.accountRegistry.getValue()).register(accounts);
        return Unit.INSTANCE;
    }

    public ComponentDisableCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
