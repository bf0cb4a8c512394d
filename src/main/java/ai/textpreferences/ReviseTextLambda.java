/*
 * Selection callbacks for revising generated text: each logs the chosen value to analytics under
 * its own key and event name, then stores it in one of the ComposeOptions spinner flows. caseId 0
 * handles length, 1 writing tone, and any other id emoji; in every case the event is logged before
 * the state is written.
 */
package ai.textpreferences;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import app.compose.ComposeOptions;
import analytics.Analytics;

public final class ReviseTextLambda implements Function1 {
    public final int caseId;
    /**
     * Holder of the three spinner flows that invoke writes.
     */
    public final ComposeOptions viewModel;

    public ReviseTextLambda(ComposeOptions viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int id = this.caseId;
        String value = (String) object;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(value, "it");
                Bundle bundle = new Bundle();
                // The bundle key names the setting being revised; choosing "Short" would log
                // length=Short under the length_revise event.
                bundle.putString("length", value);
                Analytics.logEvent(bundle, "length_revise");
                ComposeOptions model = this.viewModel;
                // These getClass calls only force a NullPointerException when the model or its
                // flow is null, which happens after the event is already logged.
                model.getClass();
                MutableStateFlow stateMachine = model.lengthSpinner;
                stateMachine.getClass();
                // The same call in all three cases.
                // Only the new value differs.
                stateMachine.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(value, "it");
                Bundle bundle = new Bundle();
                bundle.putString("writing_tone", value);
                Analytics.logEvent(bundle, "tone_revise");
                ComposeOptions model = this.viewModel;
                model.getClass();
                MutableStateFlow stateMachine = model.toneSpinner;
                stateMachine.getClass();
                stateMachine.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(value, "it");
                Bundle bundle = new Bundle();
                bundle.putString("emoji", value);
                // Any caseId other than 0 or 1 lands here, so an out-of-range id edits the emoji
                // setting.
                Analytics.logEvent(bundle, "emoji_revise");
                ComposeOptions model = this.viewModel;
                model.getClass();
                MutableStateFlow stateMachine = model.emojiSpinner;
                stateMachine.getClass();
                stateMachine.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
