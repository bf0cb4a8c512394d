/*
 * Text-change handler for the prompt field: each new string goes to ChatViewModel.setPrompt, and a
 * Boolean state records whether the string is non-blank. Mode 0 and any other mode behave the same
 * except for the analytics event name.
 */
package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AiInputListener implements Function1 {
    public final int mode;
    public final ChatViewModel viewModel;
    public final androidx.compose.runtime.MutableState state;

    public AiInputListener(ChatViewModel chatViewModel, androidx.compose.runtime.MutableState booleanState, int i) {
        this.mode = i;
        this.viewModel = chatViewModel;
        this.state = booleanState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                ChatViewModel chatViewModel = this.viewModel;
                // The blank check reads the stored prompt before setPrompt runs, so the event is
                // logged when typing starts from a blank prompt, e.g. stored "" and new text "H".
                if (StringsKt.isBlank((CharSequence) chatViewModel.promptTextLiveData.getValue())) {
                    Analytics.logEventWithApplication(null, "aicheck_input");
                }
                chatViewModel.setPrompt(str);
                // Whitespace-only text such as "  " sets the state to false.
                this.state.setValue(Boolean.valueOf(!StringsKt.isBlank(str)));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                ChatViewModel chatViewModel2 = this.viewModel;
                if (StringsKt.isBlank((CharSequence) chatViewModel2.promptTextLiveData.getValue())) {
                    Analytics.logEventWithApplication(null, "ai_write_input_text");
                }
                chatViewModel2.setPrompt(str);
                this.state.setValue(Boolean.valueOf(!StringsKt.isBlank(str)));
                return Unit.INSTANCE;
        }
    }
}
