/*
 * Provides a Kotlin coroutine body that, when run, calls ReplyLambda.handle with its stored
 * receiver and argument, then finishes with Unit.
 */
package app.sizes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplyLambda receiver;
    public final ReplyArgument argument;

    public SuspendLambdaAction(ReplyLambda receiver, ReplyArgument argument, Continuation completion) {
        // The 2 is the arity given to SuspendLambda, matching the two parameters of Function2.
        super(2, completion);
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance reuses the captured receiver and argument; only the completion changes.
        return new SuspendLambdaAction(receiver, argument, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SuspendLambdaAction action = (SuspendLambdaAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, and invoke returns Unit.
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before handle runs.
        kotlin.ResultKt.throwOnFailure(result);
        ReplyLambda.handle(receiver, argument);
        return Unit.INSTANCE;
    }
}
