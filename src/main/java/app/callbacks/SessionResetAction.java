package app.callbacks;

import android.support.v4.media.session.ResultChecks;
import app.continuations.Continuation;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.coroutine.CoroutineScope;
import app.units.UnitValue;

/**
 * Suspend lambda over a CoroutineScope with one continuation, arity 2, that marks its SessionState
 * as reset when run.
 */
public final class SessionResetAction extends SuspendLambda implements Function2 {
    public final SessionState state;

    public SessionResetAction(SessionState state, Continuation continuation) {
        this.state = state;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionResetAction(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation, so one instance's
        // state is never reused across runs.
        SessionResetAction action = (SessionResetAction) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the session is touched.
        ResultChecks.throwOnFailure(obj);
        SessionState sessionState = this.state;
        // Flag the session as reset, then clear the held value.
        sessionState.reset = true;
        // Runs after the flag is set, so the cleared value is seen with reset already true.
        sessionState.holder.update(null);
        return UnitValue.INSTANCE;
    }
}
