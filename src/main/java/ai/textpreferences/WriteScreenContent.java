package ai.textpreferences;

import animation.ComposableScope;

import app.ai.prompt.ChatViewModel;
import app.ai.prompt.GenerateState;
import app.ai.prompt.GenerateStateKey;
import app.ai.prompt.ReplyState;
import app.compose.ChatAction;
import assistant.ComposeState;
import app.util4.ButtonComponent;
import app.tree.ContextHolder;
import flow.MutableFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import helpers.KeyHashes;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.Composer;
import kotlin.Unit;
import layout.Alignment;
import layout.AlignmentCompanion;
import layout.Density;
import layout.DensityProvider;
import layout.SpacerComponent;
import locals.ContextLocals;
import navigation.ActionCallbacks;
import navigation.ChatMessage;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeProperties;
import node.NodeSetter;
import app.resid.StringResourceIds;
import runtime.Applier;
import androidx.compose.runtime.MutableState;


import runtime.CompositionLocals;


import runtime.NodeUpdater;
import app.ads2.StateHelper;
import app.ui.drawer2.StateCollectors;
import app.ui.compose.ThemeColors;
import androidx.compose.ui.Modifier;
import ui.ComposedModifiers;
import ui.ModifierCompanion;
import app.util.CommonUtils;

/**
 * Renders one of three navigation destinations, chosen by switchIndex: 1 is the write form, while
 * 0 and any other value show ComposeContent with different callback variants. The fourth argument
 * must be a Number; it is unboxed but its value is not used.
 */
public final class WriteScreenContent implements Function4 {
    public final int switchIndex;

    public final ChatViewModel viewModel;

    public final ActionCallbacks state;

    public WriteScreenContent(ChatViewModel preferenceViewModel, ActionCallbacks textPreferenceAction, int i) {
        super();
        this.switchIndex = i;
        this.viewModel = preferenceViewModel;
        this.state = textPreferenceAction;
    }

    /**
     * Builds the write form inside one layout node: input field, spacer, option selector, spacer
     * and generate button. The reply panel goes after that node is closed, so it sits beside the
     * form rather than inside it.
     */
    private Object writeContent(Object contentState, Object p1, Object anonymousParam1, Object intValue) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        ActionCallbacks callbacks = state;
        ComposableScope scope = (ComposableScope) contentState;
        ChatMessage entry = (ChatMessage) p1;
        Composer composer = (Composer) anonymousParam1;
        ((Number) intValue).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        Object[] inputs = new Object[0];
        // Each startReplaceGroup is closed by end(false) before the next group opens. That keeps
        // the remembered slots in the same order on every recomposition.
        composer.startReplaceGroup(603299526);
        Object rememberedValue = composer.rememberedValue();
        // Holds the EMPTY marker only on first composition, so the initializer is created once and
        // reused afterwards.
        if (rememberedValue == empty) {
            rememberedValue = new StateFactoryLambdas(1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 initializer = (Function1) rememberedValue;
        composer.endReplaceGroup();
        // Kept through rememberSaveable, so the flag survives recreation. Its value sets the
        // generate button's third argument, and the input change callback also captures it.
        MutableState booleanState = (MutableState) StateHelper.rememberSaveable(inputs, null, initializer, composer,
                3072, 6);
        ChatViewModel viewModel = this.viewModel;
        MutableState inputState = StateCollectors.collectAsState(viewModel.inputText, composer);
        MutableState composeTextState = StateCollectors.collectAsState(viewModel.composeState.text, composer);
        ContextHolder contextHolder = (ContextHolder) composer.consume(ContextLocals.LOCAL);
        Modifier composeModifier = ModifierCompanion.INSTANCE;
        Alignment alignment = AlignmentCompanion.DEFAULT;
        Density density = DensityProvider.get(composer);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocals currentLocals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifiers.materialize(composeModifier, composer);
        NodeCompanion.INSTANCE.getClass();
        NodeFactory factory = NodeProperties.CONSTRUCTOR;
        // A node can only be emitted under the expected applier. If invalidApplier returns, throw
        // null raises a NullPointerException, so composition never continues with another applier.
        if (!(composer.getApplier() instanceof Applier)) {
            NodeUpdater.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created on first insertion; recomposition reuses the existing one.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeProperties.SET_POLICY, density);
        NodeUpdater.set(composer, NodeProperties.SET_LOCALS, currentLocals);
        NodeSetter setKeyHash = NodeProperties.SET_KEY_HASH;
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so unchanged recompositions skip the update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdater.set(composer, NodeProperties.SET_MODIFIER, materialized);
        Modifier composeModifier2 = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(
                androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(composeModifier, 1.0F), 296);
        String text = (String) inputState.getValue();
        String hint = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(StringResourceIds.ai_write_text_input_hint, composer);
        long l = ThemeColors.DEFAULT_COLOR;
        ComposableLambda placeholder = WriteInputLambdas.CONTENT;
        composer.startReplaceGroup(1198304938);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new TextLambdas(4);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 topContent = (Function0) rememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1198312242);
        // The callback is rebuilt only when the view model or the saveable state instance changes.
        // Otherwise the input field receives the same object each time.
        boolean changed = composer.changed(viewModel) | composer.changedInstance(booleanState);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == empty) {
            rememberedValue3 = new ViewModelStateLambdas(viewModel, booleanState, 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onValueChange = (Function0) rememberedValue3;
        composer.endReplaceGroup();
        CommonUtils.InputField(hint, text, l, composeModifier2, 0.0F, 0, placeholder, topContent, onValueChange,
                composer, 14159232, 48);
        // Shared by both spacers, so the gaps above and below the option selector stay equal.
        float spacing = 16;
        SpacerComponent.Spacer(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(composeModifier,
                spacing), composer);
        Modifier fillModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(composeModifier,
                1.0F);
        String composeText = (String) composeTextState.getValue();
        composer.startReplaceGroup(1198330813);
        // The selector callback is recreated only when the action callbacks change.
        boolean changed1 = composer.changed(callbacks);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed1 || rememberedValue4 == empty) {
            rememberedValue4 = new CallbacksLambdas(callbacks, 2);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function1 onSelect = (Function1) rememberedValue4;
        composer.endReplaceGroup();
        TextPreferencesScreenKt.OptionSelector(composeText, fillModifier, onSelect, composer, 48, 0);
        SpacerComponent.Spacer(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(composeModifier,
                spacing), composer);
        String text2 = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(StringResourceIds.common_generate, composer);
        boolean booleanValue = (Boolean) booleanState.getValue();
        Modifier composeModifier3 = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(
                androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(composeModifier, 1.0F), 48);
        composer.startReplaceGroup(1198348254);
        // The click handler captures both the context holder and the view model, so a change to
        // either rebuilds it.
        boolean changed2 = composer.changed(contextHolder) | composer.changed(viewModel);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed2 || rememberedValue5 == empty) {
            rememberedValue5 = new ContextViewModelLambdas(contextHolder, viewModel, 2);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function1 onClick = (Function1) rememberedValue5;
        composer.endReplaceGroup();
        ButtonComponent.PrimaryButton(text2, composeModifier3, booleanValue, 0, onClick, composer, 48, 8);
        // Closes the node opened by startReusableNode. Everything below is emitted outside the
        // form layout.
        composer.endNode();
        MutableState promptState = StateCollectors.collectAsState(viewModel.generateState, composer);
        // A finished generation is reset and the result screen is opened
        if (Intrinsics.areEqual((GenerateState) promptState.getValue(), GenerateStateKey.KEY)) {
            ReplyState replyState = ReplyState.INSTANCE;
            MutableFlow replyFlow = viewModel.replyFlow;
            replyFlow.getClass();
            replyFlow.update(null, replyState);
            // This check runs on every recomposition while the state equals KEY, not once per
            // transition.
            TextPreferencesScreenKt.navigateTo(callbacks, "write_generate");
        }
        GenerateState generateState = (GenerateState) promptState.getValue();
        ChatAction chatAction = viewModel.currentAction;
        composer.startReplaceGroup(603393794);
        boolean changed3 = composer.changed(viewModel);
        Object rememberedValue6 = composer.rememberedValue();
        // A bound reference to this view model's cancel(). It is replaced only when the view model
        // instance changes.
        if (changed3 || rememberedValue6 == empty) {
            rememberedValue6 = new ViewModelFunctionRef(0, viewModel, ChatViewModel.class, "cancel", "cancel()V", 0,
                    2);
            composer.updateRememberedValue(rememberedValue6);
        }
        KFunction cancel = (KFunction) rememberedValue6;
        composer.endReplaceGroup();
        TextPreferencesScreenKt.ReplyPanel(generateState, chatAction, null, (Function1) cancel, composer, 0);
        return unit;
    }

    @Override
    public Object invoke(Object contentState, Object p1, Object anonymousParam1, Object intValue) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        ActionCallbacks callbacks = state;
        // Case 0 and the default branch differ only in their group key and CallbacksLambdas
        // variant (1 versus 3); both pass composeState to ComposeContent.
        switch (this.switchIndex) {
            case 0 -> {
                ComposableScope scope = (ComposableScope) contentState;
                ChatMessage entry = (ChatMessage) p1;
                Composer composer = (Composer) anonymousParam1;
                ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ComposeState composeState = viewModel.composeState;
                composer.startReplaceGroup(-1238927112);
                boolean changed = composer.changed(callbacks);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new CallbacksLambdas(callbacks, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 callback = (Function1) rememberedValue;
                composer.endReplaceGroup();
                TextPreferencesScreenKt.ComposeContent(composeState, null, callback, composer, 0);
                return unit;
            }
            case 1 -> {
                return writeContent(contentState, p1, anonymousParam1, intValue);
            }
            default -> {
                ComposableScope scope = (ComposableScope) contentState;
                ChatMessage entry = (ChatMessage) p1;
                Composer composer = (Composer) anonymousParam1;
                ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ComposeState composeState = viewModel.composeState;
                composer.startReplaceGroup(603401997);
                boolean changed = composer.changed(callbacks);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new CallbacksLambdas(callbacks, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 callback = (Function1) rememberedValue;
                composer.endReplaceGroup();
                TextPreferencesScreenKt.ComposeContent(composeState, null, callback, composer, 0);
                return unit;
            }
        }
    }
}
