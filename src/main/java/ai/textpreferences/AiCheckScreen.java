package ai.textpreferences;

import animation.ContentScope;
import buttons.Buttons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import app.compose.ChatAction;
import colors.Palette;
import app.tree.ContextHolder;
import kotlin.Unit;
import flow.StateStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import input.TextInputs;
import lambdas.ComposableBlock;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.MeasureRule;
import layout.Spacers;
import layout.VerticalArrangement;
import app.ui.drawer2.StateCollectors;
import locals.PlatformLocals;
import modifier.EmptyModifier;
import modifier.Modifiers;
import modifier.UiModifier;
import navigation.BackStackEntry;
import navigation.Navigator;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import app.resid.StringResourceIds;
import runtime.ComposerHelpers;

import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.NodeApplier;
import runtime.Slots;
import androidx.compose.runtime.Composer;
import runtime.ValueHolder;
import updater.NodeUpdates;
import app.ai.prompt.ChatViewModel;
import viewmodel.GenerateIdle;
import app.ai.prompt.GenerateState;
import viewmodel.GenerateSuccess;

/**
 * Screen body for the check destination: a column holding a text input, a spacer and a primary
 * button, followed by a result panel driven by the view model state.
 */
public final class AiCheckScreen implements Function4 {
    public final ChatViewModel viewModel;
    public final Navigator navigator;
    public final MutableValue buttonEnabled;
    public final ValueHolder inputText;

    public AiCheckScreen(ChatViewModel chatViewModel, Navigator navigator, MutableValue booleanState, MutableValue mutableState) {
        this.viewModel = chatViewModel;
        this.navigator = navigator;
        this.buttonEnabled = booleanState;
        this.inputText = mutableState;
    }

    @Override // functions.QuaternaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope composableScope = (ContentScope) obj;
        BackStackEntry entry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        ContextHolder contextHolder = (ContextHolder) composer.consume(PlatformLocals.CONTEXT);
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        VerticalArrangement arrangement = Arrangements.TOP;
        MeasureRule measureRule = ColumnPolicies.columnPolicy(composer);
        int i = composer.getCompoundKeyHash();
        LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
        UiModifier materialized = Modifiers.materialize(baseModifier, composer);
        UiNode.COMPANION.getClass();
        NodeFactory factory = NodeOps.CONSTRUCTOR;
        // Emit the column node that holds the input, spacer and button
        if (!(composer.getApplier() instanceof NodeApplier)) {
            // Emitting a layout node only works with a NodeApplier; any other applier fails here.
            ComposerHelpers.failInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a node is created; on recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerHelpers.setNodeValue(composer, NodeOps.SET_MEASURE_POLICY, measureRule);
        ComposerHelpers.setNodeValue(composer, NodeOps.SET_LOCALS, localsMap);
        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
        // The key hash is written only on insertion or when the remembered hash differs, which
        // avoids a redundant node update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
            NodeUpdates.applyKeyHash(i, composer, i, setKeyHash);
        }
        ComposerHelpers.setNodeValue(composer, NodeOps.SET_MODIFIER, materialized);
        UiModifier inputModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(baseModifier,
                1.0F), 373);
        String value = (String) this.inputText.getValue();
        String hint = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(StringResourceIds.ai_check_text_input_hint, composer);
        long outlineColor = Palette.outlineSoft;
        ComposableBlock decoration = AiCheckSingletons.inputDecoration;
        // Each remembered lambda lives in its own replace group with a fixed key, so its slot
        // lines up across recompositions. Keep these groups in the same order.
        composer.startReplaceGroup(-1124557037);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = Slots.EMPTY;
        // Has no keys, so it is created once and the same instance is kept for the life of this
        // slot.
        if (rememberedValue == empty) {
            rememberedValue = new LambdaSlot(0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 composableFunction = (Function1) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1124549739);
        ChatViewModel viewModel = this.viewModel;
        boolean changed = composer.changed(viewModel);
        MutableValue buttonEnabled = this.buttonEnabled;
        boolean changedAny = changed | composer.changedInstance(buttonEnabled);
        Object rememberedValue2 = composer.rememberedValue();
        // Rebuilt when the view model or the button-enabled state changes, so the callback never
        // holds stale references.
        if (changedAny || rememberedValue2 == empty) {
            rememberedValue2 = new InputChangeLambda(viewModel, buttonEnabled, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 composableFunction2 = (Function1) rememberedValue2;
        composer.endReplaceGroup();
        TextInputs.TextInput(hint, value, outlineColor, inputModifier, 0.0F, 0, decoration, composableFunction, composableFunction2, composer, 14159232, 48);
        Spacers.Spacer(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(baseModifier, 16),
                composer);
        String stringResource = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(StringResourceIds.ai_check_button, composer);
        boolean booleanValue = (Boolean) buttonEnabled.getValue();
        UiModifier buttonModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(baseModifier,
                1.0F), 48);
        composer.startReplaceGroup(-1124527878);
        boolean changed2 = composer.changed(contextHolder) | composer.changed(viewModel);
        Object rememberedValue3 = composer.rememberedValue();
        // Rebuilt when the context or the view model changes, so the click handler uses the
        // current ones.
        if (changed2 || rememberedValue3 == empty) {
            rememberedValue3 = new ActionLambda(contextHolder, viewModel, 0);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onClick = (Function0) rememberedValue3;
        composer.endReplaceGroup();
        Buttons.PrimaryButton(stringResource, buttonModifier, booleanValue, 0, onClick, composer, 48, 8);
        // Closes the node opened by startReusableNode; the two calls must stay paired.
        composer.endNode();
        ValueHolder generateState = StateCollectors.collect(viewModel.state, composer);
        // A finished generation resets the state and opens the result screen
        if (Intrinsics.areEqual((GenerateState) generateState.getValue(),
                GenerateSuccess.INSTANCE)) {
            GenerateIdle idle = GenerateIdle.INSTANCE;
            StateStore store = viewModel.mutableState;
            store.getClass();
            store.compareAndSet(null, idle);
            AiScreens.navigateTo(this.navigator, "check_generate");
        }
        GenerateState currentState = (GenerateState) generateState.getValue();
        ChatAction action = viewModel.action;
        composer.startReplaceGroup(1681390571);
        boolean changed3 = composer.changed(viewModel);
        Object rememberedValue4 = composer.rememberedValue();
        // Keyed only on the view model, because the cancel reference captures nothing else.
        if (changed3 || rememberedValue4 == empty) {
            rememberedValue4 = new CancelReference(0, viewModel, ChatViewModel.class, "cancel", "cancel()V", 0, 0);
            composer.updateRememberedValue(rememberedValue4);
        }
        KFunction cancelRef = (KFunction) rememberedValue4;
        composer.endReplaceGroup();
        AiScreens.ResultPanel(currentState, action, null, (Function0) cancelRef, composer, 0);
        return Unit.INSTANCE;
    }
}
