/*
 * Builds the content of a navigation destination for writing a reply: a column holding a text
 * field for the quoted message, one for the wanted reply, a selector showing the generated text
 * and a generate button. Outside the column it collects the view model's state flow. On a success
 * value it writes a reset value back to the view model and hands the navigation controller the
 * route "reply_generate". It then renders the current state with a cancel action bound to the view
 * model. The text and flag values live in MutableState objects the caller owns, and each callback
 * is remembered in its own replace group and rebuilt only when what it captures changes.
 */
package ai.textpreferences;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusManager;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ai.prompt.ChatViewModel;
import app.util.CommonUtils;
import app.ai.prompt.GenerateSuccess;
import app.ai.prompt.GenerateState;

import app.resid.StringResourceIds;

import app.compose.ChatAction;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatReplyBar implements Function4 {
    public final ChatViewModel viewModel;
    /**
     * Used twice: captured by the result selector's click action and passed to navigateTo after a
     * successful generation.
     */
    public final NavHostController onAction;
    /**
     * Read as a Boolean for the generate button and included in the keys of both text-field change
     * handlers.
     */
    public final MutableState isGenerating;
    public final MutableState wantedReply;
    public final MutableState quotedMessage;
    /**
     * Only read here, as the text shown by the option selector.
     */
    public final MutableState generatedText;

    /**
     * wantedReply holds what the reply is to say and quotedMessage the message that it answers;
     * each field's handler checks its text against the other one.
     */
    public ChatReplyBar(ChatViewModel viewModel,
                            NavHostController onAction, MutableState isGenerating, MutableState wantedReply, MutableState quotedMessage, MutableState generatedText) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.isGenerating = isGenerating;
        this.wantedReply = wantedReply;
        this.quotedMessage = quotedMessage;
        this.generatedText = generatedText;
    }

    @Override
    public Object invoke(Object scopeArg,
            Object entryArg,
            Object composerArg,
            Object changedArg) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;

        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // These checks throw before any composition work starts if the scope or back-stack entry
        // is null.
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");

        // Captured by the generate click action, and its instance is one of the keys for
        // rebuilding that action.
        FocusManager context=(FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());
        Modifier modifierCompanion = Modifier.Companion;

        final Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy density = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), $composer, 0);
        // Captured before the node is emitted, so it can be compared with the remembered value
        // when the node's key hash is set.
        int $composer2=$composer.getCompoundKeyHash();

        CompositionLocalMap compositionLocals =$composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // invalidApplier throws, so the throw after it is never reached.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Emit the layout node: create it while inserting, reuse it otherwise.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        // The measure policy, locals, key hash and modifier are all set on the node before any
        // child is emitted into it.
        RouteNodes.setNodeValue($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
        RouteNodes.setNodeValue($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
        Function2 compositeKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written on first insertion, or when the remembered value differs from the
        // current hash. A reused node whose hash matches is left alone.
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $composer2)) {
            RouteNodes.applyKeyHash($composer2, $composer, $composer2, compositeKeySetter);
        }
        RouteNodes.setNodeValue($composer, ComposeUiNode.Companion.getSetModifier(), modifier);

        Modifier quotedModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        MutableState quotedMessage = this.quotedMessage;
        String quotedMessageValue = (String) quotedMessage.getValue();
        String quotedHint = StringResources_androidKt.stringResource(StringResourceIds.ai_reply_quoted_text_hint, $composer, 0);
        long textColor = app.ui.compose.ThemeColors.outlineSoft;
        float minHeight = 140;
        float maxHeight = 290;
        ComposableLambda quotedOptions = WriteScreenConstants.composeWritePref;
        // Each start/end replace group pair with a fixed key wraps one remembered slot. The pairs
        // must stay balanced and their keys distinct so slots line up across recompositions.
        $composer.startReplaceGroup(1376772469);
        Object quotedAction = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Created only while the slot is empty, so one instance is kept for as long as this group
        // stays in the composition.
        if (quotedAction == empty) {
            quotedAction = new LambdaSlot(2);
            $composer.updateRememberedValue(quotedAction);
        }
        Function1 quotedActionCallback = (Function1) quotedAction;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1376779814);
        ChatViewModel viewModel = this.viewModel;
        boolean viewModelChanged = $composer.changedInstance(viewModel);
        MutableState isGenerating = this.isGenerating;
        // The change handler is rebuilt when the view model instance, the generating flag or the
        // wanted-reply state changes; the checks use non-short-circuit OR so every input is
        // compared and recorded each pass.
        boolean generatingChanged = viewModelChanged | $composer.changed(isGenerating);
        MutableState wantedReply = this.wantedReply;
        boolean quotedChanged = generatingChanged | $composer.changed(wantedReply);
        Object quotedChange = $composer.rememberedValue();
        // Example: on a recomposition where the view model, isGenerating and wantedReply are all
        // unchanged, quotedChanged is false and the slot is filled, so the existing handler is
        // reused.
        if (quotedChanged || quotedChange == empty) {
            quotedChange = new ReplyInputLambda(viewModel, wantedReply, isGenerating, 0);
            $composer.updateRememberedValue(quotedChange);
        }
        Function1 onQuotedChange = (Function1) quotedChange;
        $composer.endReplaceGroup();
        // This field shows the quoted message; its handler stores what is typed there and checks it
        // against the wanted reply.
        CommonUtils.AnimatedTextField(quotedHint, quotedMessageValue, textColor, minHeight, maxHeight, quotedModifier, 0,
                quotedOptions, quotedActionCallback, onQuotedChange, $composer, 113470848);
        // The same 16 is passed to RouteNodes.height for each of the three spacers.
        float spacing = 16;
        SpacerKt.Spacer(RouteNodes.height(modifierCompanion, spacing),
                $composer, 0);

        Modifier replyModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        String wantedReplyValue = (String) wantedReply.getValue();
        String replyHint = StringResources_androidKt.stringResource(StringResourceIds.ai_reply_reply_text_hint, $composer, 0);
        ComposableLambda replyOptions = ReplyInputHolder.replyInput;
        $composer.startReplaceGroup(1376812085);
        Object replyAction = $composer.rememberedValue();
        if (replyAction == empty) {
            // Like the quoted field's slot, it is created once and then reused.
            replyAction = new LambdaSlot(3);
            $composer.updateRememberedValue(replyAction);
        }
        Function1 replyActionCallback = (Function1) replyAction;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1376819422);
        // This handler captures quotedMessage rather than wantedReply, so it is keyed on that
        // state. It mirrors the quoted field, whose handler captures wantedReply.
        boolean replyChanged = $composer.changedInstance(viewModel) | $composer.changed(isGenerating)
                | $composer.changed(quotedMessage);
        Object replyChange = $composer.rememberedValue();
        if (replyChanged || replyChange == empty) {
            replyChange = new ReplyInputLambda(viewModel, quotedMessage, isGenerating, 1);
            $composer.updateRememberedValue(replyChange);
        }
        Function1 onReplyChange = (Function1) replyChange;
        $composer.endReplaceGroup();
        // This field shows the wanted reply; its handler stores what is typed there and checks it
        // against the quoted message.
        CommonUtils.AnimatedTextField(replyHint, wantedReplyValue, textColor, minHeight, maxHeight, replyModifier, 0,
                replyOptions, replyActionCallback, onReplyChange, $composer, 113470848);
        SpacerKt.Spacer(RouteNodes.height(modifierCompanion, spacing),
                $composer, 0);

        Modifier resultModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        String generatedValue = (String) generatedText.getValue();
        $composer.startReplaceGroup(1376839016);
        NavHostController onAction = this.onAction;
        boolean actionChanged = $composer.changedInstance(onAction);
        Object resultClick = $composer.rememberedValue();
        if (actionChanged || resultClick == empty) {
            // Rebuilt only when a different controller instance is passed in.
            resultClick = new PreferenceClickAction(onAction, 0);
            $composer.updateRememberedValue(resultClick);
        }
        Function0 onResultClick = (Function0) resultClick;
        $composer.endReplaceGroup();
        TextPreferencesScreenKt.OptionSelector(generatedValue, resultModifier, onResultClick, $composer, 48, 0);
        SpacerKt.Spacer(RouteNodes.height(modifierCompanion, spacing),
                $composer, 0);

        String generateLabel = StringResources_androidKt.stringResource(StringResourceIds.common_generate, $composer, 0);
        // The cast unboxes the value, so a null value in isGenerating would throw a
        // NullPointerException here.
        boolean generating = (Boolean) isGenerating.getValue();
        Modifier buttonModifier = RouteNodes.height(
                SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48);
        $composer.startReplaceGroup(1376856455);
        // Keyed on the focus manager and view model only, the two values the action captures;
        // isGenerating is not among them.
        boolean generateChanged = $composer.changedInstance(context) | $composer.changedInstance(viewModel);
        Object generateClick = $composer.rememberedValue();
        if (generateChanged || generateClick == empty) {
            generateClick = new AiClickAction(context, viewModel, 1);
            $composer.updateRememberedValue(generateClick);
        }
        Function0 onGenerateClick = (Function0) generateClick;
        $composer.endReplaceGroup();
        TextPreferencesScreenKt.PrimaryButton(generateLabel, buttonModifier, generating, 0, onGenerateClick, $composer, 48, 8);
        // Closes the column node; everything emitted after this point sits outside the column.
        $composer.endNode();

        MutableState generateState = (MutableState) SnapshotStateKt.collectAsState(viewModel.state, null, $composer, 0, 1);
        // When generation has completed, reset the state and log the event.
        if (Intrinsics.areEqual((GenerateState) generateState.getValue(), GenerateSuccess.INSTANCE)) {
            GenerateState resetState = GenerateState.INSTANCE;
            MutableStateFlow stateHolder = viewModel.mutableState;
            // This runs during composition, so every pass that still reads GenerateSuccess writes
            // the reset and calls navigateTo again.
            stateHolder.setValue(resetState);
            TextPreferencesScreenKt.navigateTo(onAction, "reply_generate");
        }
        // Read again after the branch above rather than reusing the earlier read.
        GenerateState currentState = (GenerateState) generateState.getValue();
        ChatAction chatAction = viewModel.writingTone;
        $composer.startReplaceGroup(-1238935315);
        boolean cancelChanged = $composer.changedInstance(viewModel);
        Object cancel = $composer.rememberedValue();
        if (cancelChanged || cancel == empty) {
            // Builds a function reference to ChatViewModel.cancel with this view model as
            // receiver. It is kept while the same view model instance is passed in, and handed on
            // as a Function0.
            cancel = new FocusActionTask(0, viewModel, ChatViewModel.class, "cancel", "cancel()V", 0, 1);
            $composer.updateRememberedValue(cancel);
        }
        KFunction cancelRef = (KFunction) cancel;
        $composer.endReplaceGroup();
        // Receives the current state, the view model's writingTone and the cancel reference; the
        // third argument is passed as null.
        TextPreferencesScreenKt.GenerationStateContent(currentState, chatAction, null, (Function0) cancelRef, $composer, 0);

        return Unit.INSTANCE;
    }
}
