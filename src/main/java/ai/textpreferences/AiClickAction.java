/*
 * Reads the prompt state only inside invoke, not when the action is built, so each press acts on
 * whatever the view model holds at that moment. The three branches differ in the event name and in
 * which view-model method receives which inputs.
 */
package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import app.common.Analytics;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler. Mode 0 rewrites the typed text, mode 1 generates a reply, and any other value
 * generates a new message. Each mode logs its event and clears the focus (the keyboard) before reading
 * the view model.
 */
public final class AiClickAction implements Function0 {
    public final int mode;
    public final FocusManager context;
    public final ChatViewModel state;

    public AiClickAction(FocusManager contextHolder, ChatViewModel chatViewModel, int i) {
        this.mode = i;
        this.context = contextHolder;
        this.state = chatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Analytics.logEventWithApplication(null, "aicheck_click");
                this.context.clearFocus(false);
                ChatViewModel viewModel = this.state;
                String value = (String) viewModel.promptTextLiveData.getValue();
                // Checks length, not blankness: a prompt of three spaces still goes to
                // rewriteMessage, while an empty one does nothing beyond the log and the focus
                // clear.
                if (value.length() != 0) {
                    viewModel.rewriteMessage(value);
                }
                return Unit.INSTANCE;
            case 1:
                Analytics.logEventWithApplication(null, "ai_reply_generate_click");
                this.context.clearFocus(false);
                ChatViewModel viewModel2 = this.state;
                String value2 = (String) viewModel2.promptLiveData.getValue();
                String value3 = (String) viewModel2.promptTextLiveData.getValue();
                String toneLabel = viewModel2.getToneLabel();
                // Argument order is word limit, promptLiveData value, char limit,
                // promptTextLiveData value, tone label; the write branch below drops the
                // promptLiveData value.
                viewModel2.generateReply(viewModel2.getWordLimit(), value2, viewModel2.getCharLimit(), value3, toneLabel);
                return Unit.INSTANCE;
            default:
                Analytics.logEventWithApplication(null, "ai_write_generate_click");
                this.context.clearFocus(false);
                ChatViewModel viewModel3 = this.state;
                // As in the reply branch, the prompt is passed on without an emptiness check.
                String value4 = (String) viewModel3.promptTextLiveData.getValue();
                String toneLabel2 = viewModel3.getToneLabel();
                viewModel3.generateMessage(viewModel3.getWordLimit(), viewModel3.getCharLimit(), value4, toneLabel2);
                return Unit.INSTANCE;
        }
    }
}
