/*
 * Coroutine body that, when resumed, returns the Choreographer of the thread it runs on. It never
 * suspends. The calling order is fixed: invoke first builds a fresh instance through create, then
 * runs invokeSuspend on it with Unit. Neither the scope argument nor any earlier instance state is
 * used.
 */
package app.compose2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import android.view.Choreographer;

import kotlin.jvm.functions.Function2;

public final class ChoreographerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public ChoreographerSuspendLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored, and 2 is the arity passed to SuspendLambda. Each call
        // returns a new, independent continuation.
        return new ChoreographerSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoreographerSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so a failed resume never reaches the
        // lookup below.
        ResultKt.throwOnFailure(obj);
        return Choreographer.getInstance();
    }
}
