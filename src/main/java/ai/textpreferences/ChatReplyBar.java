package ai.textpreferences;

import platform.ContextLocal;

import runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import runtime.ComposerHelpers;

import runtime.CompositionLocals;


import node.ComposeKeys;
import node.CompositeKeySetter;
import node.NodeFactory;

import nodes.NodeUpdates;

import layout.Arrangement;
import layout.DensityProvider;
import layout.Density;
import layout.AlignmentCompanion;
import layout.SpacerComponent;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import context.ContextHolder;

import nav.ChatMessage;
import nav.ActionCallbacks;

import app.ai.prompt.ChatViewModel;
import app.ai.prompt.CompletedState;
import app.ai.prompt.GenerateState;
import app.ai.prompt.ResetState;

import app.resid.StringResourceIds;

import chat.ChatAction;

import scope.ComposableScope;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import graphics.Colors;
import input.InputOptions;
import fields.TextFields;
import buttons.ActionButtons;
import collect.FlowStates;
import flow.StateHolder;

/**
 * Composable body for one chat message: two limited text fields, the generated result, a generate
 * button and the generation-state dialog, laid out in one node.
 */
public final class ChatReplyBar implements Function4 {
    public final ChatViewModel viewModel;
    public final ActionCallbacks onAction;
    public final MutableState isGenerating;
    public final MutableState quotedText;
    public final MutableState replyText;
    public final MutableState generatedText;

    /**
     * The state arguments arrive as MutableState and are cast to MutableState; passing a state
     * that is not a MutableState fails in this constructor.
     */
    public ChatReplyBar(ChatViewModel viewModel,
                            ActionCallbacks onAction, MutableState isGenerating, MutableState quotedText, MutableState replyText, MutableState generatedText) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.isGenerating = isGenerating;
        this.quotedText = (MutableState) quotedText;
        this.replyText = (MutableState) replyText;
        this.generatedText = (MutableState) generatedText;
    }

    @Override
    public Object invoke(Object scopeArg,
            Object entryArg,
            Object composerArg,
            Object changedArg) {
        ComposableScope $this$composable = (ComposableScope) scopeArg;
        ChatMessage it = (ChatMessage) entryArg;

        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");

        ContextHolder context=(ContextHolder) $composer.consume(ContextLocal.current);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

        final Arrangement arrangement = AlignmentCompanion.Companion;
        Density density =DensityProvider.current($composer);
        int $composer2=$composer.getCompoundKeyHash();

        CompositionLocals compositionLocals =$composer.getCurrentCompositionLocalMap();
        Modifier modifier =ModifierMaterializer.materialize(modifierCompanion, $composer);
        NodeFactory nodeFactory = ComposeKeys.nodeFactory;
        // The node can only be emitted through an Applier; any other applier ends composition
        // here.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposerHelpers.invalidApplier();
            throw null;
        }
        // Emit the layout node: create it while inserting, reuse it otherwise.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        ComposerHelpers.set($composer, ComposeKeys.measurePolicySetter, density);
        ComposerHelpers.set($composer, ComposeKeys.localsSetter, compositionLocals);
        CompositeKeySetter compositeKeySetter = ComposeKeys.compositeKeySetter;
        // The composite key is written only when the node is new or the remembered key differs, so
        // an unchanged node is not updated.
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $composer2)) {
            NodeUpdates.applyCompositeKey($composer2, $composer, $composer2, compositeKeySetter);
        }
        ComposerHelpers.set($composer, ComposeKeys.modifierSetter, modifier);

        Modifier quotedModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(modifierCompanion, 1.0F);
        MutableState replyText = this.replyText;
        String replyValue = (String) replyText.getValue();
        String quotedHint = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(StringResourceIds.ai_reply_quoted_text_hint, $composer);
        long textColor = Colors.DEFAULT;
        float minHeight = 140;
        float maxHeight = 290;
        InputOptions quotedOptions = InputPresets.quotedInputOptions;
        // Each remembered callback sits in its own replace group with a fixed key, so its slot
        // stays stable across recompositions.
        $composer.startReplaceGroup(1376772469);
        Object quotedAction = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The action callback captures nothing, so it is created once and never rebuilt.
        if (quotedAction == empty) {
            quotedAction = new InputLambdas(2);
            $composer.updateRememberedValue(quotedAction);
        }
        Function1 quotedActionCallback = (Function1) quotedAction;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1376779814);
        ChatViewModel viewModel = this.viewModel;
        boolean viewModelChanged = $composer.changedInstance(viewModel);
        MutableState isGenerating = this.isGenerating;
        // The change handler is rebuilt when the view model instance, the generating flag or the
        // quoted-text state changes; the checks use non-short-circuit OR so every input is
        // compared and recorded each pass.
        boolean generatingChanged = viewModelChanged | $composer.changedValue(isGenerating);
        MutableState quotedText = this.quotedText;
        boolean quotedChanged = generatingChanged | $composer.changedValue(quotedText);
        Object quotedChange = $composer.rememberedValue();
        if (quotedChanged || quotedChange == empty) {
            // The last argument chooses which field this handler updates: 0 for the quoted text, 1
            // for the reply.
            quotedChange = new TextChangeHandler(viewModel, quotedText, isGenerating, 0);
            $composer.updateRememberedValue(quotedChange);
        }
        Function1 onQuotedChange = (Function1) quotedChange;
        $composer.endReplaceGroup();
        // This field is given the reply text as its value while its handler writes to the
        // quoted-text state.
        TextFields.limitedTextField(quotedHint, replyValue, textColor, minHeight, maxHeight, quotedModifier, 0,
                quotedOptions, quotedActionCallback, onQuotedChange, $composer, 113470848);
        float spacing = 16;
        SpacerComponent.spacer(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(modifierCompanion, spacing),
                $composer);

        Modifier replyModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(modifierCompanion, 1.0F);
        String quotedValue = (String) quotedText.getValue();
        String replyHint = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(StringResourceIds.ai_reply_reply_text_hint, $composer);
        InputOptions replyOptions = InputPresets.replyInputOptions;
        $composer.startReplaceGroup(1376812085);
        Object replyAction = $composer.rememberedValue();
        if (replyAction == empty) {
            replyAction = new InputLambdas(3);
            $composer.updateRememberedValue(replyAction);
        }
        Function1 replyActionCallback = (Function1) replyAction;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1376819422);
        boolean replyChanged = $composer.changedInstance(viewModel) | $composer.changedValue(isGenerating)
                | $composer.changedValue(replyText);
        Object replyChange = $composer.rememberedValue();
        if (replyChanged || replyChange == empty) {
            replyChange = new TextChangeHandler(viewModel, replyText, isGenerating, 1);
            $composer.updateRememberedValue(replyChange);
        }
        Function1 onReplyChange = (Function1) replyChange;
        $composer.endReplaceGroup();
        // This field is given the quoted text as its value while its handler writes to the
        // reply-text state.
        TextFields.limitedTextField(replyHint, quotedValue, textColor, minHeight, maxHeight, replyModifier, 0,
                replyOptions, replyActionCallback, onReplyChange, $composer, 113470848);
        SpacerComponent.spacer(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(modifierCompanion, spacing),
                $composer);

        Modifier resultModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(modifierCompanion, 1.0F);
        String generatedValue = (String) generatedText.getValue();
        $composer.startReplaceGroup(1376839016);
        ActionCallbacks onAction = this.onAction;
        boolean actionChanged = $composer.changedInstance(onAction);
        Object resultClick = $composer.rememberedValue();
        // Rebuilt only when the onAction instance changes, so the click handler always calls the
        // current callbacks.
        if (actionChanged || resultClick == empty) {
            resultClick = new ActionClickHandler(onAction, 0);
            $composer.updateRememberedValue(resultClick);
        }
        Function0 onResultClick = (Function0) resultClick;
        $composer.endReplaceGroup();
        ReplyComposables.resultText(generatedValue, resultModifier, onResultClick, $composer, 48, 0);
        SpacerComponent.spacer(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(modifierCompanion, spacing),
                $composer);

        String generateLabel = com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(StringResourceIds.common_generate, $composer);
        boolean generating = (Boolean) isGenerating.getValue();
        // Full-width button with a fixed size value of 48.
        Modifier buttonModifier = androidx.compose.foundation.layout.BB8Bb8bBbB88_2.BB8Bb8bBbB88(
                androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(modifierCompanion, 1.0F), 48);
        $composer.startReplaceGroup(1376856455);
        boolean generateChanged = $composer.changedInstance(context) | $composer.changedInstance(viewModel);
        Object generateClick = $composer.rememberedValue();
        if (generateChanged || generateClick == empty) {
            // Depends on both the context and the view model, so a change in either gives a new
            // click handler.
            generateClick = new GenerateClickHandler(context, viewModel, 1);
            $composer.updateRememberedValue(generateClick);
        }
        Function0 onGenerateClick = (Function0) generateClick;
        $composer.endReplaceGroup();
        ActionButtons.primaryButton(generateLabel, buttonModifier, generating, 0, onGenerateClick, $composer, 48, 8);
        // Closes the reusable node started above; everything between was emitted as its children.
        $composer.endNode();

        MutableState generateState = FlowStates.collectAsState(viewModel.generateState, $composer);
        // When generation has completed, reset the state and log the event.
        if (Intrinsics.areEqual((GenerateState) generateState.getValue(), CompletedState.INSTANCE)) {
            ResetState resetState = ResetState.INSTANCE;
            StateHolder stateHolder = viewModel.mutableGenerateState;
            stateHolder.updateState(null, resetState);
            ReplyComposables.logEvent(onAction, "reply_generate");
        }
        // Read again after the reset, so the dialog receives the state after that update.
        GenerateState currentState = (GenerateState) generateState.getValue();
        ChatAction chatAction = viewModel.chatAction;
        $composer.startReplaceGroup(-1238935315);
        boolean cancelChanged = $composer.changedInstance(viewModel);
        Object cancel = $composer.rememberedValue();
        if (cancelChanged || cancel == empty) {
            // Method reference to the view model's cancel, rebuilt only when the view model
            // instance changes.
            cancel = new CancelReference(0, viewModel, ChatViewModel.class, "cancel", "cancel()V", 0, 1);
            $composer.updateRememberedValue(cancel);
        }
        KFunction cancelRef = (KFunction) cancel;
        $composer.endReplaceGroup();
        ReplyComposables.generateStateDialog(currentState, chatAction, null, (Function0) cancelRef, $composer, 0);

        return Unit.INSTANCE;
    }
}
