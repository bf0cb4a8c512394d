package app.compose;

import app.session.FolderSession;

import app.scope.Scope;

import kotlin.collections.CollectionsKt;
import app.collections.ProviderDirectory;

import app.flow.ActionLambda;
import app.flow.OptionAdapter;
import app.flow.StateMachine;
import app.flow.StateMachineFactory;
import app.flow.TimeWindow;

import java.util.List;

public final class ComposeOptions {
    public final OptionAdapter states;
    public final StateMachine lengthSpinner;
    public final OptionAdapter lengthAdapter;

    public final StateMachine toneSpinner;

    public final StateMachine emojiSpinner;

    public final OptionAdapter toneAdapter;
    public final OptionAdapter emojiAdapter;
    /**
     * Each spinner starts on the first entry of its list, so reordering a list changes the
     * default.
     */
    public final List lengthOptions = ProviderDirectory.listOf(new Option[]{new Option("\uD83D\uDE09 Short", "1"), new Option("\uD83D\uDE0C Medium", "2"), new Option("\uD83D\uDE32 Long", "3")});
    public final List toneOptions;
    public final List emojiOptions;

    public ComposeOptions(Scope scope) {
        // Used only as the start of the TimeWindow below.
        int i = 0;
        // Seeded with displayText rather than value, so the state holds the label shown to the
        // user.
        this.lengthSpinner = StateMachineFactory.create(((Option) CollectionsKt.first(this.lengthOptions)).displayText);
        this.lengthAdapter = new OptionAdapter(this.lengthSpinner);

        // The combiner takes three strings plus a continuation, hence 4; FolderSession receives
        // arity - 2, which is 2.
        int arity = 4;
        this.toneOptions = ProviderDirectory.listOf(new Option[]{new Option("\uD83D\uDE42 Formal", "Formal"), new Option("\uD83E\uDD1D Friendly", "Friendly"), new Option("\uD83D\uDC4D Inspirational", "Inspirational"), new Option("\uD83E\uDD70 Loving", "Loving"), new Option("\uD83C\uDFAF Persuasive", "Persuasive"), new Option("\u26A0\uFE0F Cautionary", "Cautionary"), new Option("\uD83D\uDE0E Confident", "Confident"), new Option("\uD83D\uDE14 Grieved", "Grieved"), new Option("\uD83E\uDD29 Exciting", "Exciting"), new Option("\uD83D\uDE31 Surprised", "Surprised"), new Option("\uD83E\uDD14 Thoughtful", "Thoughtful"), new Option("\uD83D\uDE0A Joyful", "Joyful"), new Option("\uD83E\uDD78 Informative", "Informative"), new Option("\uD83D\uDC7F Brutally", "Brutally")});
        this.toneSpinner = StateMachineFactory.create(((Option) CollectionsKt.first(this.toneOptions)).displayText);
        this.toneAdapter = new OptionAdapter(this.toneSpinner);
        this.emojiOptions = ProviderDirectory.listOf(new Option[]{new Option("\uD83D\uDE45 No Emoji", "0"), new Option("\uD83D\uDC4C With Emoji", "1")});
        this.emojiSpinner = StateMachineFactory.create(((Option) CollectionsKt.first(this.emojiOptions)).displayText);
        this.emojiAdapter = new OptionAdapter(this.emojiSpinner);
        // The continuation is null because create builds its own instance with the continuation it
        // is given.
        ComposeSuspendLambda combiner = new ComposeSuspendLambda(arity, null);
        ActionLambda[] stateFlowArr = new ActionLambda[]{this.lengthSpinner, this.toneSpinner, this.emojiSpinner};

        this.states = StateMachineFactory.createFlow(
                new FolderSession(arity - 2, stateFlowArr, combiner), scope,
                new TimeWindow(i, Long.MAX_VALUE), "");
    }

}
