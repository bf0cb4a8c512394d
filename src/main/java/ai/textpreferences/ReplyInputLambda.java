package ai.textpreferences;

import assistant.ReplyComposerViewModel;
import basics.UnitValue;
import checks.NullChecks;
import flows.StateMachine;
import functions.ComposableFunction;
import runtime.BooleanState;
import runtime.ObservableValue;
import strings.TextChecks;
import tracking.Analytics;

/**
 * Case 0 updates the awaiting-reply text and any other case updates the want-reply text. Both
 * recompute canSend afterwards.
 */
public final class ReplyInputLambda implements ComposableFunction {
    public final int caseId;
    public final ReplyComposerViewModel viewModel;
    public final ObservableValue replyText;
    public final BooleanState canSend;

    public ReplyInputLambda(ReplyComposerViewModel viewModel, ObservableValue replyText, BooleanState canSend, int caseId) {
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
                NullChecks.checkParameter(string, "it");
                ReplyComposerViewModel model = this.viewModel;
                // This logs only when the previous value was blank, so the event fires on the
                // first input after empty text and not on every keystroke.
                if (TextChecks.isBlank((CharSequence) model.awaitingReply.flow.getValue())) {
                    Analytics.logEvent(null, "ai_reply_input_awaiting_reply");
                }
                StateMachine stateMachine = model.awaitingReplyFlow;
                stateMachine.getClass();
                stateMachine.updateState(null, string);
                // Sending needs both inputs to hold non-blank text
                Boolean ready = !TextChecks.isBlank(string)
                        && !TextChecks.isBlank((String) this.replyText.getValue());
                this.canSend.setValue(ready);
                return UnitValue.INSTANCE;
            }
            default: {
                NullChecks.checkParameter(string, "it");
                ReplyComposerViewModel model = this.viewModel;
                if (TextChecks.isBlank((CharSequence) model.wantReply.flow.getValue())) {
                    Analytics.logEvent(null, "ai_reply_input_want_reply");
                }
                model.updateWantReply(string);
                // The want-reply path applies the same readiness rule as case 0, checking the new
                // text against replyText.
                Boolean ready = !TextChecks.isBlank(string)
                        && !TextChecks.isBlank((String) this.replyText.getValue());
                this.canSend.setValue(ready);
                return UnitValue.INSTANCE;
            }
        }
    }
}
