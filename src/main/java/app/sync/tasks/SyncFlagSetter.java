/*
 * A three-argument suspend lambda that marks the captured Sync holder as syncing. invoke ignores
 * its first two arguments and builds a fresh instance bound to the given continuation. It then
 * runs that instance's body at once with Unit, so each call sets syncing to true and returns Unit
 * without suspending.
 */
package app.sync.tasks;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import holder.Sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class SyncFlagSetter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Sync $this_apply;

    public SyncFlagSetter(Sync sync, Continuation continuation) {
        super(3, continuation);
        this.$this_apply = sync;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SyncFlagSetter syncFlagSetter = new SyncFlagSetter(this.$this_apply, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        syncFlagSetter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the flag is touched.
        ResultKt.throwOnFailure(result);
        this.$this_apply.syncing = true;
        return Unit.INSTANCE;
    }
}
