/*
 * Coroutine body that switches the chat view model into reply mode, publishes the quoted text
 * through promptHolder and logs a show event. It has no suspension point, so it runs to the end in
 * a single resume.
 */
package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import analytics.Analytics;
import app.compose.ChatAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final String quotedText;

    public ReplyShowCoroutine(ChatViewModel chatViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.quotedText = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ReplyShowCoroutine(this.viewModel, this.quotedText, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, carrying the same view model and
        // text, and runs it with Unit as the resume value.
        return ((ReplyShowCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation<?>) ((Continuation<?>) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ChatViewModel viewModel = this.viewModel;
        // writingTone is set before quotedText is null-checked, so a null text fails after the
        // tone has already changed.
        viewModel.writingTone = ChatAction.Reply;
        String quotedText = this.quotedText;
        Intrinsics.checkNotNullParameter(quotedText, "quotedText");
        kotlinx.coroutines.flow.MutableStateFlow replyActionTriggered = viewModel.promptHolder;
        replyActionTriggered.setValue(quotedText);
        Analytics.logEventWithApplication(null, "ai_reply_show");
        return Unit.INSTANCE;
    }
}
