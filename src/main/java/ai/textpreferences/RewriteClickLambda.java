/*
 * Click handler for the result screen: caseId 0 reruns generation in the view model with the
 * stored ChatParams, choosing rewrite, reply or recheck by the params' mode, and any other id
 * cancels the running generation. Each rerun path logs its own analytics event first.
 */
package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import preferences.ChatParams;
import analytics.Analytics;

public final class RewriteClickLambda implements Function0 {
    public final int caseId;
    public final ChatViewModel viewModel;

    public RewriteClickLambda(ChatViewModel chatViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                ChatViewModel viewModel = this.viewModel;
                // params acts as a late-initialized property: reading it before it is set throws
                // UninitializedPropertyAccessException, and the throw null after that call is
                // never reached.
                ChatParams params = viewModel.params;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("params");
                    throw null;
                }
                // Mode ordinals 0, 1 and 2 map to rewrite, reply and recheck. Any other ordinal
                // throws NoWhenBranchMatchedException, so a new mode needs its own branch here.
                switch (params.mode.ordinal()) {
                    case 0: {
                        Analytics.logEvent(null, "rewrite_clcik");
                        // params is read again inside each branch, so the call below uses the
                        // value present after the event is logged.
                        ChatParams current = viewModel.params;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("params");
                            throw null;
                        }
                        // Rewrite passes both choices, the text and extra, but no context.
                        viewModel.generateMessage(current.primaryChoice, current.secondaryChoice, current.text, current.extra);
                        break;
                    }
                    case 1: {
                        Analytics.logEvent(null, "rereply_click");
                        ChatParams current = viewModel.params;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("params");
                            throw null;
                        }
                        // Reply also passes the context field, placed between the primary and
                        // secondary choices.
                        viewModel.generateReply(current.primaryChoice, current.context, current.secondaryChoice, current.text, current.extra);
                        break;
                    }
                    case 2: {
                        Analytics.logEvent(null, "recheck_click");
                        ChatParams current = viewModel.params;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("params");
                            throw null;
                        }
                        // Recheck sends only the text; the stored choices are not used.
                        viewModel.rewriteMessage(current.text);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Stops the current generation without reading params, so this works even before
                // params is set.
                this.viewModel.cancelGeneration();
                return Unit.INSTANCE;
            }
        }
    }
}
