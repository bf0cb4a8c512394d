/*
 * Builds its ActionHandler from the secondary Retrofit instance and keeps the compose screen's
 * inputs: the prompt text, a ChatAction and the option spinners held in chatState. The three
 * getters look up the selected spinner label in its option list and return that option's value, as
 * an int for the word and character limits or as a string for the tone. buildRequest snapshots
 * these inputs, together with the current generated result, into an AiComposeParams. state and
 * mutableState expose the inherited request-state flow under the names the screen's routes use.
 */
package app.ai.prompt;

import app.compose.AiComposeParams;
import app.compose.ComposeOptions;
import app.compose.Option;
import app.compose.ChatAction;
import app.push.ApiLazyHolder;

import kotlin.jvm.internal.Intrinsics;

import remote.Api;

import compat.ActionHandler;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.text.Regex;

import java.util.Iterator;

import retrofit2.Retrofit;

public final class ChatViewModel extends BaseChatViewModel {
    /**
     * Used only in the tone fallback of getToneLabel.
     */
    public static final Regex EMPTY_STRING = new Regex("");
    public final ActionHandler repository;
    public final MutableStateFlow promptHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    public final StateFlow promptLiveData = FlowKt.asStateFlow(promptHolder);
    /**
     * Set by setPrompt and read by buildRequest as the prompt text.
     */
    public final MutableStateFlow promptTextHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    public final StateFlow promptTextLiveData = FlowKt.asStateFlow(promptTextHolder);
    /**
     * Despite its name it holds a ChatAction, defaulting to Write, and it becomes the first field
     * of buildRequest's result.
     */
    public ChatAction writingTone = ChatAction.Write;
    /**
     * Holds the emoji, length and tone spinners and their option lists that the three getters
     * read; it is given viewModelScope.
     */
    public final ComposeOptions chatState = new ComposeOptions(ViewModelKt.getViewModelScope(this));
    /** The generation's state as the AI screen's routes watch it (errorLiveData's flow). */
    public final StateFlow state = errorLiveData;
    /** What the routes set it through: a finished generation is put back to idle before the result route opens. */
    public final MutableStateFlow mutableState = errorHolder;

    public ChatViewModel() {
        // Field initializers run after super(0), so errorHolder and errorLiveData already exist
        // when state and mutableState copy them.
        super(0);
        Object value = ApiLazyHolder.secondary$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The null checks throw a NullPointerException if the lazy Retrofit value or the created
        // Api proxy is null.
        Object create = ((Retrofit) value).create(Api.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.repository = new ActionHandler((Api) create);
    }

    /**
     * Searches emojiOptions in order for the first entry whose displayText equals the spinner's
     * current text, then parses that entry's value. It returns 0 when no option matches or the
     * value is null, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
     * For example, with a matching option whose value is "150", it returns 150.
     */
    public final int getCharLimit() {
        ComposeOptions composeOptions = this.chatState;
        String value = (String) composeOptions.emojiSpinner.getValue();
        Iterator iterator = ((Iterable) composeOptions.emojiOptions).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!Intrinsics.areEqual(((Option) o).displayText, value));
        Option option = (Option) o;
        if (option != null) {
            String s = option.value;
            if (s != null) {
                return Integer.parseInt(s);
            }
        }
        return 0;
    }

    /**
     * Same lookup as getCharLimit, over lengthSpinner and lengthOptions, with the same 0 fallback
     * and parse rule.
     */
    public final int getWordLimit() {
        ComposeOptions composeOptions = this.chatState;
        String value = (String) composeOptions.lengthSpinner.getValue();
        Iterator iterator = ((Iterable) composeOptions.lengthOptions).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!Intrinsics.areEqual(((Option) o).displayText, value));
        Option option = (Option) o;
        if (option != null) {
            String s = option.value;
            if (s != null) {
                return Integer.parseInt(s);
            }
        }
        return 0;
    }

    /**
     * Returns the matching toneOptions value as is. If nothing matches or the value is null, it
     * falls back to the spinner's own text passed through EMPTY_STRING.
     */
    public final String getToneLabel() {
        ComposeOptions composeOptions = this.chatState;
        String value = (String) composeOptions.toneSpinner.getValue();
        Iterator iterator = ((Iterable) composeOptions.toneOptions).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!Intrinsics.areEqual(((Option) o).displayText, value));
        Option option = (Option) o;
        String s;
        if (option != null) {
            s = option.value;
            if (s != null) {
                return s;
            }
        }
        String value1 = (String) composeOptions.toneSpinner.getValue();
        s = EMPTY_STRING.replace(value1, "");
        return s;
    }

    @Override // app.ai.prompt.BaseChatViewModel
    public final ActionHandler getRepository() {
        return this.repository;
    }

    /**
     * Reads every input at call time, so later edits do not change a request already built. The
     * argument order is action, current result, prompt text, prompt, word limit, tone label and
     * char limit.
     */
    public final AiComposeParams buildRequest() {
        ChatAction clock = this.writingTone;
        String toneLabel = getToneLabel();
        return new AiComposeParams(clock, (String) this.resultLiveData.getValue(), (String) this.promptTextLiveData.getValue(), (String) this.promptLiveData.getValue(), getWordLimit(), toneLabel, getCharLimit());
    }

    public final void setPrompt(String str) {
        Intrinsics.checkNotNullParameter(str, "prompt");
        MutableStateFlow mutableState = this.promptTextHolder;
        mutableState.getClass();
        mutableState.setValue(str);
    }

    /** The generation's state as the AI screen's routes show it (errorLiveData: idle, loading, done, failed). */
    public final StateFlow uiState() {
        return this.errorLiveData;
    }
}
