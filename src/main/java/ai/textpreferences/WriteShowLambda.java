/*
 * A coroutine body that switches the shared view model's writingTone to the write action, then
 * logs an "ai_write_show" analytics event. The view model is captured at construction and carried
 * into every instance create makes. Because of this, each run of the coroutine mutates the same
 * view model.
 */
package ai.textpreferences;

import kotlin.ResultKt;
import app.compose.ChatAction;
import app.ai.prompt.ChatViewModel;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Selects the write action and logs the analytics event for it being shown. */
public final class WriteShowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel store;

    public WriteShowLambda(ChatViewModel store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Reuses the captured store, so every new coroutine instance writes to the same view
        // model.
        return new WriteShowLambda(store, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        WriteShowLambda lambda = (WriteShowLambda) create((CoroutineScope) coroutineScope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        // No suspension point exists in the body, so the result of invokeSuspend is ignored and
        // Unit returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any state is touched.
        ResultKt.throwOnFailure(obj);
        ChatAction action = ChatAction.Write;
        ChatViewModel store = this.store;
        // getClass throws NullPointerException when store is null, stopping before the field
        // write.
        store.getClass();
        // The state is updated before the event is logged, so the selection holds even if logging
        // throws.
        store.writingTone = action;
        Analytics.logEventWithApplication(null, "ai_write_show");
        return Unit.INSTANCE;
    }
}
