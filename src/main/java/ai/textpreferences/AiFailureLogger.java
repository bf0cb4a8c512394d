/*
 * A one-shot coroutine block that logs a failure analytics event for the chat action it captures,
 * sending the captured bundle with it. The coroutine machinery calls create to bind a fresh
 * instance to a continuation, then runs invokeSuspend, which never suspends.
 */
package ai.textpreferences;

import analytics.Analytics;
import android.os.Bundle;
import app.compose.ChatAction;
import kotlinx.coroutines.CoroutineScope;

public final class AiFailureLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatAction state;
    public final Bundle bundle;

    public AiFailureLogger(ChatAction chatAction, Bundle bundle, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = chatAction;
        this.bundle = bundle;
    }

    @Override // suspending.SuspendBlock
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AiFailureLogger(this.state, this.bundle, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance from the captured fields, so one logger object can
        // be launched more than once.
        return ((AiFailureLogger) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // suspending.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Ordinal 0 logs the write event, 1 the reply event and 2 the check event.
        int ordinal = this.state.ordinal();
        Bundle bundle = this.bundle;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Analytics.logEventWithApplication(bundle, "ai_check_fail");
                } else {
                    // Any other ordinal throws instead of logging nothing.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                Analytics.logEventWithApplication(bundle, "ai_reply_generate_fail");
            }
        } else {
            Analytics.logEventWithApplication(bundle, "ai_write_generate_fail");
        }
        return kotlin.Unit.INSTANCE;
    }
}
