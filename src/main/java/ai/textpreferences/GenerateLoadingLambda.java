/*
 * A coroutine body that records one "generate_loading" analytics event when launched. It captures
 * no state, so create just builds a fresh instance with the same continuation. invoke runs the
 * body once.
 */
package ai.textpreferences;

import kotlin.ResultKt;
import app.common.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Logs the analytics event for generate loading. */
public final class GenerateLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        return new GenerateLoadingLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        GenerateLoadingLambda lambda = (GenerateLoadingLambda) create((CoroutineScope) coroutineScope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke can return Unit directly without checking
        // for a suspended marker.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public GenerateLoadingLambda(int i10, Continuation continuation) {
        super(i10, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the event is only logged
        // on a normal start.
        ResultKt.throwOnFailure(obj);
        Analytics.logEventWithApplication(null, "generate_loading");
        return Unit.INSTANCE;
    }
}
