package app.ai.prompt;

import app.compose.AiComposeParams;
import app.compose.ComposeOptions;
import app.compose.Option;
import app.compose.Clock;
import app.push.ApiLazyHolder;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiService;

import compat.ActionHandler;

import androidx.lifecycle.ViewModelKt;

import app.flow.MutableState;
import app.flow.Logger2;
import app.flow.StateFactory;

import app.strings.StringWrapper;

import java.util.Iterator;

import retrofit2.Retrofit;

public final class ChatViewModel extends BaseChatViewModel {
    public static final StringWrapper EMPTY_STRING = new StringWrapper("");
    public final ActionHandler repository;
    public final MutableState promptHolder = StateFactory.create("");
    public final Logger2 promptLiveData = new Logger2(promptHolder);
    public final MutableState promptTextHolder = StateFactory.create("");
    public final Logger2 promptTextLiveData = new Logger2(promptTextHolder);
    public Clock writingTone = Clock.Write;
    public final ComposeOptions chatState = new ComposeOptions(ViewModelKt.getViewModelScope(this));

    public ChatViewModel() {
        super(0);
        Object value = ApiLazyHolder.secondaryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        Object create = ((Retrofit) value).create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.repository = new ActionHandler((ApiService) create);
    }

    public final int getCharLimit() {
        ComposeOptions composeOptions = this.chatState;
        String value = (String) composeOptions.charLimit.lazy.getValue();
        Iterator iterator = ((Iterable) composeOptions.charLimitOptions).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!Intrinsics.areEqual(((Option) o).key, value));
        Option option = (Option) o;
        if (option != null) {
            String s = option.value;
            if (s != null) {
                return Integer.parseInt(s);
            }
        }
        return 0;
    }

    public final int getWordLimit() {
        ComposeOptions composeOptions = this.chatState;
        String value = (String) composeOptions.wordLimit.lazy.getValue();
        Iterator iterator = ((Iterable) composeOptions.wordLimitOptions).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!Intrinsics.areEqual(((Option) o).key, value));
        Option option = (Option) o;
        if (option != null) {
            String s = option.value;
            if (s != null) {
                return Integer.parseInt(s);
            }
        }
        return 0;
    }

    public final String getToneLabel() {
        ComposeOptions composeOptions = this.chatState;
        String value = (String) composeOptions.tone.lazy.getValue();
        Iterator iterator = ((Iterable) composeOptions.toneOptions).iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!Intrinsics.areEqual(((Option) o).key, value));
        Option option = (Option) o;
        String s;
        if (option != null) {
            s = option.value;
            if (s != null) {
                return s;
            }
        }
        String value1 = (String) composeOptions.tone.lazy.getValue();
        s = EMPTY_STRING.replace(value1, "");
        return s;
    }

    @Override // app.ai.prompt.BaseChatViewModel
    public final ActionHandler getRepository() {
        return this.repository;
    }

    public final AiComposeParams buildRequest() {
        Clock clock = this.writingTone;
        String toneLabel = getToneLabel();
        return new AiComposeParams(clock, (String) this.resultLiveData.lazy.getValue(), (String) this.promptTextLiveData.lazy.getValue(), (String) this.promptLiveData.lazy.getValue(), getWordLimit(), toneLabel, getCharLimit());
    }

    public final void setPrompt(String str) {
        Intrinsics.checkNotNullParameter(str, "prompt");
        MutableState mutableState = this.promptTextHolder;
        mutableState.getClass();
        mutableState.postValue(null, str);
    }
}
