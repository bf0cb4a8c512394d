/*
 * Coroutine body that switches the chat view model to the check action, loads the given text as
 * its prompt, starts a rewrite when that prompt is non-empty and logs that the check feature was
 * shown. Kotlin's coroutine machinery calls create to bind the captured view model and input to a
 * new continuation, and invoke runs that copy's body to completion without suspending, returning
 * Unit.
 */
package ai.textpreferences;

import analytics.Analytics;
import app.ai.prompt.ChatViewModel;
import app.compose.ChatAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AiCheckShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public final String input;

    public AiCheckShowAction(ChatViewModel viewModel, String input, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.input = input;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new AiCheckShowAction(this.viewModel, this.input, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object continuation2) {
        AiCheckShowAction action = (AiCheckShowAction) create((CoroutineScope) object, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed result before any view model state is
        // touched.
        kotlin.ResultKt.throwOnFailure(object);
        ChatAction check = ChatAction.Check;
        ChatViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.writingTone = check;
        viewModel.setPrompt(this.input);
        String str = (String) viewModel.promptTextLiveData.getValue();
        // The check uses the prompt value read back after setPrompt, so an empty prompt skips
        // rewriteMessage while the analytics event below is logged either way.
        if (str.length() != 0) {
            viewModel.rewriteMessage(str);
        }
        Analytics.logEvent(null, "aicheck_funcion_show");
        return Unit.INSTANCE;
    }
}
