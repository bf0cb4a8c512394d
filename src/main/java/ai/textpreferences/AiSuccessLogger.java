/*
 * A one-shot coroutine block that logs how long a generation took and which chat action succeeded.
 * create copies the captured action and timer into a new instance, and invokeSuspend runs straight
 * through without suspending.
 */
package ai.textpreferences;

import analytics.Analytics;
import android.os.Bundle;
import app.compose.ChatAction;
import androidx.compose.runtime.LongState;

public final class AiSuccessLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatAction state;
    public final LongState timer;

    public AiSuccessLogger(ChatAction chatAction, LongState longValue, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = chatAction;
        this.timer = longValue;
    }

    @Override // suspending.SuspendBlock
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AiSuccessLogger(this.state, this.timer, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((AiSuccessLogger) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // suspending.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The timer holds a start time in milliseconds. For example, a start of 1000 read at 3500
        // gives an elapsed time of 2500.
        long currentTimeMillis = System.currentTimeMillis() - this.timer.getLongValue();
        Bundle bundle = new Bundle();
        // Only the success event carries this bundle with the elapsed time.
        bundle.putLong("param_time", currentTimeMillis);
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Analytics.logEventWithApplication(bundle, "ai_check_success");
                    // Each branch logs a second result-shown event with no bundle.
                    Analytics.logEventWithApplication(null, "ai_check_result_show");
                } else {
                    // An ordinal other than 0, 1 or 2 throws rather than logging.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                Analytics.logEventWithApplication(bundle, "ai_reply_generate_success");
                Analytics.logEventWithApplication(null, "ai_reply_result_show");
            }
        } else {
            Analytics.logEventWithApplication(bundle, "ai_write_generate_success");
            Analytics.logEventWithApplication(null, "ai_write_result_show");
        }
        return kotlin.Unit.INSTANCE;
    }
}
