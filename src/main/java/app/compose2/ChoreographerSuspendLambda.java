package app.compose2;

import coroutinesjvm.SuspendLambda;

import intrinsics.CoroutineSingletons;

import android.support.v4.media.session.B88bbB888BB_2;
import android.view.Choreographer;

import functions.TwoArgFunction;

public final class ChoreographerSuspendLambda extends SuspendLambda implements TwoArgFunction {

    public ChoreographerSuspendLambda(int i, coroutines.Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The receiver is ignored; every call builds a fresh lambda of arity 2.
        return new ChoreographerSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a new instance with Unit as its input.
        return ((ChoreographerSuspendLambda) create((app.coroutine.CoroutineScope) obj, (coroutines.Continuation) obj2))
                .invokeSuspend(units.UnitValue.INSTANCE);
    }

    /**
     * Completes without suspending. It returns the calling thread's Choreographer, so it must run
     * on a thread with a Looper.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        B88bbB888BB_2.bb(obj);
        return Choreographer.getInstance();
    }
}
