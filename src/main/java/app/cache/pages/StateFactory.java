/*
 * Each invocation reads the current value of one shared MutableState and turns it into a result
 * chosen by the selector fixed at construction. This lets one class serve several zero-argument
 * callbacks. The branches unbox a boolean, run a stored function, copy a time span, filter a
 * message list, pass a ripple value through, or wrap a function in a LazyListScopeRef.
 */
package app.cache.pages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.chat.ChatMessage;
import app.result.ActionResult;
import app.result.LazyListScopeRef;
import app.ripple.RippleAlpha;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.state.BooleanState;
import app.state.MutableState;
import app.time.TimeSpan;
import app.timesource.TimeSources;
import coroutine.wrapper.ClockSource;

import java.util.ArrayList;
import java.util.List;

public final class StateFactory extends Lambda implements Function0 {

    /**
     * Values 0 to 5 pick the listed branches; any other value, negative included, takes the
     * LazyListScopeRef branch.
     */
    public final int selector;
    public final MutableState source;

    public StateFactory(MutableState source, int selector) {
        super(0);
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Selector 0 needs source itself to be a BooleanState, not merely to hold a
                // Boolean.
                boolean checkNotNull = ((Boolean) ((BooleanState) source).getValue()).booleanValue();
                return Boolean.valueOf(checkNotNull);
            case 1:
                return (ActionResult) ((Function0) source.getValue()).invoke();
            case 2:
                long after = ((TimeSpan) source.getValue()).value;
                // A new TimeSpan with the same value is returned, not the stored instance;
                // selector 3 does the same.
                return new TimeSpan(after);
            case 3:
                ClockSource now = TimeSources.clock;
                long mark = ((TimeSpan) source.getValue()).value;
                return new TimeSpan(mark);
            case 4:
                Iterable<ChatMessage> c = (List) source.getValue();
                // A fresh list is built on every call, so the state's list is left untouched; an
                // empty input gives an empty result.
                ArrayList<ChatMessage> list = new ArrayList<>();

                // Keep only the messages whose component is named "composable"
                for (Object superToken : c) {
                    ChatMessage token = (ChatMessage) superToken;

                    if (Intrinsics.areEqual(token.component.name, "composable")) {
                        list.add(token);
                    }
                }

                return list;
            case 5:
                return (RippleAlpha) source.getValue();
            default:
                return new LazyListScopeRef((Function1) source.getValue());
        }
    }
}
