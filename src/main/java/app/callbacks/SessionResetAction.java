/*
 * Runs a Kotlin suspend lambda of two arguments that marks a SessionState as reset and clears its
 * holder, without suspending. invoke builds a new instance bound to the given continuation through
 * create, then runs invokeSuspend with Unit.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SessionResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionState state;

    public SessionResetAction(SessionState state, Continuation continuation) {
        // The arity of 2 passed up matches Function2's two parameters.
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same SessionState object rather than a copy of it.
        return new SessionResetAction(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionResetAction action = (SessionResetAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, this rethrows it before any state changes.
        ResultKt.throwOnFailure(obj);
        SessionState sessionState = this.state;
        // Flag the session as reset, then clear the held value.
        sessionState.reset = true;
        sessionState.holder.update(null);
        return Unit.INSTANCE;
    }
}
