package app.ai.prompt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The prompt field's text as {@link ApiService} keeps it (not in the first commit; written from
 * its one caller, {@code ai.textpreferences.AiGenerateCoroutine}, which puts a request's prompt in it).
 */
public final class TextInput {
    /**
     * Starts as the empty string, not null.
     */
    public final MutableStateFlow<String> text = StateFlowKt.MutableStateFlow("");

    /**
     * Setting the current text again emits nothing, because a state flow drops equal values.
     */
    public final void setText(String value) {
        text.setValue(value);
    }
}
