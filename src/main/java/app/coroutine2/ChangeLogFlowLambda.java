/*
 * Wraps a two-argument suspend block that, when run in a coroutine scope, reads the change-log
 * state from its ChangeLogStore and finishes with Unit. The coroutine machinery calls invoke,
 * which builds a fresh copy through create bound to the same store and runs invokeSuspend on that
 * copy. The block never suspends, so it completes on its first run.
 */
package app.coroutine2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChangeLogFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeLogStore repository;

    public ChangeLogFlowLambda(ChangeLogStore changeLogStore, Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, continuation);
        this.repository = changeLogStore;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance sharing the one store, so state inside a running copy is
        // never shared between runs.
        return new ChangeLogFlowLambda(this.repository, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangeLogFlowLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; otherwise the getter below forces the lazy
        // change-log state into existence, and the returned value is dropped.
        ResultKt.throwOnFailure(obj);
        this.repository.getChangeLogState();
        return Unit.INSTANCE;
    }
}
