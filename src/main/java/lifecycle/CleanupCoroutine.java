/*
 * A two-argument suspend lambda bound to an AppGlobals. When run, it fetches the EventStore from
 * eventLazy and, on API 26 or later, queues a DelayedTask built with 9 on the store's executor.
 * invoke creates a fresh copy for each call, runs its body once and returns Unit.
 */
package lifecycle;

import app.ads.DelayedTask;

import eventstore.EventStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.Build;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import java.util.Locale;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppGlobals globals;

    public CleanupCoroutine(AppGlobals globals, Continuation completion) {
        super(2, completion);
        this.globals = globals;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CleanupCoroutine(this.globals, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Locale, so a caller passing any other type fails here with
        // a ClassCastException.
        CleanupCoroutine coroutine = (CleanupCoroutine) create((Locale) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EventStore eventStore = (EventStore) this.globals.eventLazy.getValue();
        if (Build.VERSION.SDK_INT >= 26) {
            DelayedTask task = new DelayedTask(eventStore, 9);
            eventStore.executor.execute(task);
        }
        return Unit.INSTANCE;
    }
}
