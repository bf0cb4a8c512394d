/*
 * Coroutine body that, when run, writes the current wall-clock time into a caller-supplied long
 * state and then logs one analytics start event chosen from the chat action. Because the state
 * object is shared with whoever constructed the tracker, the timestamp stays visible to the caller
 * after the coroutine finishes.
 */
package ai.textpreferences;

import analytics.Analytics;
import kotlin.Unit;
import app.compose.ChatAction;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AiStartTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatAction writeMode;
    public final MutableLongState startTimeSink;

    public AiStartTracker(ChatAction writeMode, MutableLongState startTimeSink, Continuation completion) {
        super(2, completion);
        this.writeMode = writeMode;
        this.startTimeSink = startTimeSink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AiStartTracker(this.writeMode, this.startTimeSink, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The create step builds a fresh tracker bound to the new continuation, so each invocation
        // runs on its own instance. The coroutine body never suspends, so it completes inline and
        // Unit is returned directly.
        AiStartTracker tracker = (AiStartTracker)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long v0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so nothing is written or logged in
        // that case.
        kotlin.ResultKt.throwOnFailure(result);
        v0 = System.currentTimeMillis();
        // The timestamp is stored before logging, so the state is already updated even if the
        // analytics call throws.
        this.startTimeSink.setLongValue(v0);
        // Ordinal 0 logs the write-generate event, 1 the reply-generate event and 2 the check
        // event. Any other ordinal throws, so a new ChatAction constant needs its own branch here.
        switch(this.writeMode.ordinal()) {
            case 0: {
                android.content.Context context = null;
                Analytics.logEventWithApplication(context, "ai_write_generate_start");
                break;
            }
            case 1: {
                android.content.Context context3 = null;
                Analytics.logEventWithApplication(context3, "ai_reply_generate_start");
                break;
            }
            case 2: {
                android.content.Context context2 = null;
                Analytics.logEventWithApplication(context2, "ai_check_start");
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
