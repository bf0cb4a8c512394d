package app.sync.tasks;

import android.support.v4.media.session.B88bbB888BB_2;

import continuation.Continuation;

import functions.ThreeArgFunction;

import holder.Sync;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import values.UnitValue;

public final class SyncFlagSetter extends SuspendLambda implements ThreeArgFunction {
    public final Sync $this_apply;

    public SyncFlagSetter(Sync sync, Continuation continuation) {
        super(3, continuation);
        this.$this_apply = sync;
    }

    @Override
    public final Object createAndRun(Object collector, Object cause, Object continuation) {
        // Runs a fresh instance bound to the same Sync at once and always returns Unit, ignoring
        // the collector and cause.
        SyncFlagSetter syncFlagSetter = new SyncFlagSetter(this.$this_apply, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        syncFlagSetter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        B88bbB888BB_2.bb(result);
        // Completes without suspending; COROUTINE_SUSPENDED is never returned.
        this.$this_apply.syncing = true;
        return UnitValue.INSTANCE;
    }
}
