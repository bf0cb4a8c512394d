/*
 * Text-change callbacks for the reply screen: each stores the new text in the view model, logs an
 * analytics event when the checked prompt value is blank, and sets canSend. caseId 0 writes the
 * promptHolder flow after checking promptLiveData; any other id calls setPrompt after checking
 * promptTextLiveData.
 */
package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;
import analytics.Analytics;

public final class ReplyInputLambda implements Function1 {
    public final int caseId;
    public final ChatViewModel viewModel;
    public final State replyText;
    /**
     * Shared send-enable flag, written on every text change in either case.
     */
    public final MutableState canSend;

    public ReplyInputLambda(ChatViewModel viewModel, State replyText, MutableState canSend, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.replyText = replyText;
        this.canSend = canSend;
    }

    @Override
    public final Object invoke(Object object) {
        int id = this.caseId;
        String string = (String) object;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(string, "it");
                ChatViewModel model = this.viewModel;
                // Checked before the new text is written below, so it reflects the prompt as it
                // stood before this change.
                if (StringsKt.isBlank((CharSequence) model.promptLiveData.getValue())) {
                    Analytics.logEvent(null, "ai_reply_input_awaiting_reply");
                }
                MutableStateFlow stateMachine = model.promptHolder;
                stateMachine.getClass();
                stateMachine.setValue(string);
                // Sending needs both inputs to hold non-blank text
                Boolean ready = !StringsKt.isBlank(string)
                        && !StringsKt.isBlank((String) this.replyText.getValue());
                // Example: text "hi" with a blank replyText gives false; both non-blank gives
                // true.
                this.canSend.setValue(ready);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(string, "it");
                ChatViewModel model = this.viewModel;
                if (StringsKt.isBlank((CharSequence) model.promptTextLiveData.getValue())) {
                    Analytics.logEvent(null, "ai_reply_input_want_reply");
                }
                // This case stores the text through setPrompt instead of writing a flow directly
                // as case 0 does.
                model.setPrompt(string);
                Boolean ready = !StringsKt.isBlank(string)
                        && !StringsKt.isBlank((String) this.replyText.getValue());
                this.canSend.setValue(ready);
                return Unit.INSTANCE;
            }
        }
    }
}
