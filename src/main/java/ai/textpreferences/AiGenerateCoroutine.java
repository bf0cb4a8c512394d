package ai.textpreferences;

import app.ai.prompt.ApiService;
import app.compose.AiComposeParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that stores the params on the ApiService and puts params.prompt into its text
 * input. It has no suspension point, so it finishes in one resume.
 */
public final class AiGenerateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService viewModel;
    public final AiComposeParams params;

    public AiGenerateCoroutine(ApiService apiService, AiComposeParams aiComposeParams, Continuation continuation) {
        super(2, continuation);
        this.viewModel = apiService;
        this.params = aiComposeParams;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new AiGenerateCoroutine(this.viewModel, this.params, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // create ignores the value argument. Each invoke builds a fresh instance, so separate
        // launches share no state.
        return ((AiGenerateCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation<?>) ((Continuation<?>) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ApiService viewModel = this.viewModel;
        AiComposeParams params = this.params;
        // A null params fails here, before viewModel.currentFolder is changed.
        Intrinsics.checkNotNullParameter(params, "params");
        // params is assigned before the text is set.
        viewModel.currentFolder = params;
        String text = params.prompt;
        viewModel.textInput.setText(text);
        return Unit.INSTANCE;
    }
}
