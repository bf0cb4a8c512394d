/*
 * Keeps three pick lists (length, tone, emoji), each with a MutableStateFlow for the current
 * selection and a read-only StateFlow view of it. Each selection holds the chosen option's display
 * label, not its value, and starts at the first option in its list. states merges the three
 * current labels into one comma-separated string through ComposeSuspendLambda and shares it in the
 * caller's scope. Writers update the three *Spinner flows, and readers observe states or the
 * adapters.
 */
package app.compose;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import java.util.List;

public final class ComposeOptions {
    public final StateFlow states;
    public final MutableStateFlow lengthSpinner;
    public final StateFlow lengthAdapter;

    public final MutableStateFlow toneSpinner;

    public final MutableStateFlow emojiSpinner;

    public final StateFlow toneAdapter;
    public final StateFlow emojiAdapter;
    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor calls first() on it.
     */
    public final List lengthOptions = CollectionsKt.listOf(new Option[]{new Option("\uD83D\uDE09 Short", "1"), new Option("\uD83D\uDE0C Medium", "2"), new Option("\uD83D\uDE32 Long", "3")});
    public final List toneOptions;
    public final List emojiOptions;

    public ComposeOptions(CoroutineScope scope) {
        // This value is used below as the stopTimeout for WhileSubscribed.
        int i = 0;
        // The selection is seeded with the first option's label (the Short entry); finding the
        // matching value requires looking the label up in lengthOptions.
        this.lengthSpinner = StateFlowKt.MutableStateFlow(((Option) CollectionsKt.first(this.lengthOptions)).displayText);
        // asStateFlow gives a read-only view, so only lengthSpinner itself can change the
        // selection.
        this.lengthAdapter = FlowKt.asStateFlow(this.lengthSpinner);

        // The combiner takes three strings plus a continuation, hence 4; the three flows are
        // combined below.
        int arity = 4;
        // toneOptions has to be assigned before toneSpinner reads its first element on the next
        // line.
        this.toneOptions = CollectionsKt.listOf(new Option[]{new Option("\uD83D\uDE42 Formal", "Formal"), new Option("\uD83E\uDD1D Friendly", "Friendly"), new Option("\uD83D\uDC4D Inspirational", "Inspirational"), new Option("\uD83E\uDD70 Loving", "Loving"), new Option("\uD83C\uDFAF Persuasive", "Persuasive"), new Option("\u26A0\uFE0F Cautionary", "Cautionary"), new Option("\uD83D\uDE0E Confident", "Confident"), new Option("\uD83D\uDE14 Grieved", "Grieved"), new Option("\uD83E\uDD29 Exciting", "Exciting"), new Option("\uD83D\uDE31 Surprised", "Surprised"), new Option("\uD83E\uDD14 Thoughtful", "Thoughtful"), new Option("\uD83D\uDE0A Joyful", "Joyful"), new Option("\uD83E\uDD78 Informative", "Informative"), new Option("\uD83D\uDC7F Brutally", "Brutally")});
        this.toneSpinner = StateFlowKt.MutableStateFlow(((Option) CollectionsKt.first(this.toneOptions)).displayText);
        this.toneAdapter = FlowKt.asStateFlow(this.toneSpinner);
        this.emojiOptions = CollectionsKt.listOf(new Option[]{new Option("\uD83D\uDE45 No Emoji", "0"), new Option("\uD83D\uDC4C With Emoji", "1")});
        this.emojiSpinner = StateFlowKt.MutableStateFlow(((Option) CollectionsKt.first(this.emojiOptions)).displayText);
        this.emojiAdapter = FlowKt.asStateFlow(this.emojiSpinner);
        // The null continuation makes this instance serve only as a factory; combine calls invoke,
        // which creates a fresh instance for each emission.
        ComposeSuspendLambda combiner = new ComposeSuspendLambda(arity, null);
        Flow[] stateFlowArr = new Flow[]{this.lengthSpinner, this.toneSpinner, this.emojiSpinner};

        // combine emits once each flow has a value, and StateFlows always have one. Until that
        // first result, states holds the empty string. WhileSubscribed(0, MAX) starts upstream on
        // the first subscriber, stops it as soon as the last one leaves, and never clears the
        // cached value. With the defaults, the value is the Short, Formal and No Emoji labels
        // joined as "a, b, c".
        this.states = FlowKt.stateIn(
                FlowKt.combine(stateFlowArr[0], stateFlowArr[1], stateFlowArr[2], combiner), scope,
                SharingStarted.Companion.WhileSubscribed(i, Long.MAX_VALUE), "");
    }

}
