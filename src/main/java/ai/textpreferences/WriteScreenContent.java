/*
 * Draws the navigation destinations of the AI writing flow, with switchIndex choosing which one an
 * instance renders. Index 1 builds the write form: a prompt text field, an option selector, a
 * generate button, and then the generation-state content. Index 0 and any other index show
 * ComposeContent for the view model's chat state with a navigation click callback. The form reads
 * the prompt text, the chat-state string and the generation state from the view model as Compose
 * state, so changes to any of them recompose it. When the generation state equals GenerateSuccess,
 * the form resets the view model's mutable state and navigates to the write_generate route.
 */
package ai.textpreferences;

import androidx.compose.animation.AnimatedContentScope;

import app.ai.prompt.ChatViewModel;
import app.ai.prompt.GenerateState;
import app.ai.prompt.GenerateSuccess;
import app.ai.prompt.ReplyState;
import app.compose.ChatAction;
import app.compose.ComposeOptions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.resid.StringResourceIds;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;


import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import app.ui.compose.ThemeColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import app.util.CommonUtils;

public final class WriteScreenContent implements Function4 {
    /**
     * Selects the destination invoke renders: 1 is the write form, while 0 and every other value
     * render ComposeContent with different click-callback variants.
     */
    public final int switchIndex;

    public final ChatViewModel viewModel;

    /**
     * Navigation controller handed to the PreferenceClickAction callbacks and used to open the
     * result route after a successful generation.
     */
    public final NavHostController state;

    public WriteScreenContent(ChatViewModel preferenceViewModel, NavHostController textPreferenceAction, int i) {
        super();
        this.switchIndex = i;
        this.viewModel = preferenceViewModel;
        this.state = textPreferenceAction;
    }

    /**
     * Renders the write form as a column of text field, option selector and generate button, then
     * emits the generation-state content after the column has closed.
     */
    private Object writeContent(Object contentState, Object p1, Object anonymousParam1, Object intValue) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        NavHostController callbacks = state;
        AnimatedContentScope scope = (AnimatedContentScope) contentState;
        NavBackStackEntry entry = (NavBackStackEntry) p1;
        Composer composer = (Composer) anonymousParam1;
        ((Number) intValue).intValue();
        // Both checks throw if the destination scope or the back-stack entry is null, before
        // anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        Object[] inputs = new Object[0];
        // The initializer is cached in its own replace group so the same Function0 is handed to
        // rememberSaveable on every recomposition. rememberSaveable runs it only when nothing is
        // saved yet, and otherwise restores booleanState.
        composer.startReplaceGroup(603299526);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == empty) {
            rememberedValue = new ServiceFactory(1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0<Object> initializer = (Function0<Object>) rememberedValue;
        composer.endReplaceGroup();
        // booleanState holds the Boolean later passed as the generate button's third argument, and
        // the same state object is handed to the text field's change listener.
        MutableState booleanState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, null, null, initializer, composer,
                3072, 6);
        ChatViewModel viewModel = this.viewModel;
        // Both flows are collected as state, so a new prompt text or a new chat-state string
        // recomposes this destination.
        MutableState inputState = (MutableState) SnapshotStateKt.collectAsState(viewModel.promptTextLiveData, null, composer, 0, 1);
        MutableState composeTextState = (MutableState) SnapshotStateKt.collectAsState(viewModel.chatState.states, null, composer, 0, 1);
        // The focus manager from the composition locals is captured only for the generate button's
        // click handler.
        FocusManager contextHolder = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
        Modifier composeModifier = Modifier.Companion;
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        // This block is an inlined Column: it emits or reuses one layout node and pushes the
        // measure policy, composition locals, compound key hash and modifier into it, and endNode
        // closes it after the button.
        MeasurePolicy density = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, composeModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // A node can only be emitted through an Applier; invalidApplier throws, so the throw after
        // it is never reached.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A node is created only while inserting, that is on first composition; on recomposition
        // the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        RouteNodes.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
        RouteNodes.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is re-applied only when inserting or when the remembered hash differs from
        // the current one, which avoids redundant node updates.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            RouteNodes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        RouteNodes.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        // Full-width input area whose fixed height value, 296, goes through RouteNodes.height, as
        // do the 16 spacers and the 48 button below.
        Modifier composeModifier2 = RouteNodes.height(
                SizeKt.fillMaxWidth(composeModifier, 1.0F), 296);
        String text = (String) inputState.getValue();
        String hint = StringResources_androidKt.stringResource(StringResourceIds.ai_write_text_input_hint, composer, 0);
        long l = ThemeColors.outlineSoft;
        ComposableLambda placeholder = WriteScreenConstants.composeWriteMain;
        composer.startReplaceGroup(1198304938);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new LambdaSlot(4);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 topContent = (Function1) rememberedValue2;
        composer.endReplaceGroup();
        // The change listener is rebuilt only when the view model or the booleanState instance
        // changes, so the text field keeps a stable callback across ordinary recompositions.
        composer.startReplaceGroup(1198312242);
        boolean changed = composer.changed(viewModel) | composer.changedInstance(booleanState);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == empty) {
            rememberedValue3 = new AiInputListener(viewModel, booleanState, 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 onValueChange = (Function1) rememberedValue3;
        composer.endReplaceGroup();
        CommonUtils.TextFieldContent(hint, text, l, composeModifier2, 0.0F, 0, placeholder, topContent, onValueChange,
                composer, 14159232, 48);
        // One spacing value is shared by both spacers, above and below the option selector.
        float spacing = 16;
        SpacerKt.Spacer(RouteNodes.height(composeModifier,
                spacing), composer, 0);
        Modifier fillModifier = SizeKt.fillMaxWidth(composeModifier,
                1.0F);
        String composeText = (String) composeTextState.getValue();
        composer.startReplaceGroup(1198330813);
        // onSelect depends only on the navigation controller, so it is recreated only when that
        // controller changes.
        boolean changed1 = composer.changed(callbacks);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed1 || rememberedValue4 == empty) {
            rememberedValue4 = new PreferenceClickAction(callbacks, 2);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function0 onSelect = (Function0) rememberedValue4;
        composer.endReplaceGroup();
        TextPreferencesScreenKt.OptionSelector(composeText, fillModifier, onSelect, composer, 48, 0);
        SpacerKt.Spacer(RouteNodes.height(composeModifier,
                spacing), composer, 0);
        String text2 = StringResources_androidKt.stringResource(StringResourceIds.common_generate, composer, 0);
        // Reading booleanState here subscribes this composition to it, so flipping the flag
        // recomposes the button with the new value.
        boolean booleanValue = (Boolean) booleanState.getValue();
        Modifier composeModifier3 = RouteNodes.height(
                SizeKt.fillMaxWidth(composeModifier, 1.0F), 48);
        composer.startReplaceGroup(1198348254);
        // The click handler closes over both the focus manager and the view model; a change in
        // either yields a new handler instance.
        boolean changed2 = composer.changed(contextHolder) | composer.changed(viewModel);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed2 || rememberedValue5 == empty) {
            rememberedValue5 = new AiClickAction(contextHolder, viewModel, 2);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function0 onClick = (Function0) rememberedValue5;
        composer.endReplaceGroup();
        TextPreferencesScreenKt.PrimaryButton(text2, composeModifier3, booleanValue, 0, onClick, composer, 48, 8);
        // Closes the column node, so the generation-state content emitted below sits beside the
        // column and not inside it.
        composer.endNode();
        MutableState promptState = (MutableState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
        // A finished generation is reset and the result screen is opened
        if (Intrinsics.areEqual((GenerateState) promptState.getValue(), GenerateSuccess.INSTANCE)) {
            // The state is observed through viewModel.state but reset by writing to
            // viewModel.mutableState, and the reset and the navigation both run inside this
            // composition pass.
            GenerateState replyState = GenerateState.INSTANCE;
            MutableStateFlow replyFlow = viewModel.mutableState;
            replyFlow.getClass();
            replyFlow.setValue(replyState);
            TextPreferencesScreenKt.navigateTo(callbacks, "write_generate");
        }
        // GenerationStateContent receives the generation state together with the view model's
        // writing tone, which AiCheckShowAction sets to ChatAction.Check.
        GenerateState generateState = (GenerateState) promptState.getValue();
        ChatAction chatAction = viewModel.writingTone;
        composer.startReplaceGroup(603393794);
        boolean changed3 = composer.changed(viewModel);
        Object rememberedValue6 = composer.rememberedValue();
        if (changed3 || rememberedValue6 == empty) {
            // Function reference to ChatViewModel.cancel() bound to this view model, remembered
            // until the view model instance changes and passed as the cancel callback.
            rememberedValue6 = new FocusActionTask(0, viewModel, ChatViewModel.class, "cancel", "cancel()V", 0,
                    2);
            composer.updateRememberedValue(rememberedValue6);
        }
        KFunction cancel = (KFunction) rememberedValue6;
        composer.endReplaceGroup();
        TextPreferencesScreenKt.GenerationStateContent(generateState, chatAction, null, (Function0) cancel, composer, 0);
        return unit;
    }

    /**
     * Dispatches on switchIndex; index 0 and the default branch differ only in their replace-group
     * key and in the PreferenceClickAction variant, 1 or 3.
     */
    @Override
    public Object invoke(Object contentState, Object p1, Object anonymousParam1, Object intValue) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        NavHostController callbacks = state;
        switch (this.switchIndex) {
            case 0 -> {
                AnimatedContentScope scope = (AnimatedContentScope) contentState;
                NavBackStackEntry entry = (NavBackStackEntry) p1;
                Composer composer = (Composer) anonymousParam1;
                ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // Both ComposeContent destinations read viewModel.chatState and leave its second
                // argument null.
                ComposeOptions composeState = viewModel.chatState;
                composer.startReplaceGroup(-1238927112);
                boolean changed = composer.changed(callbacks);
                Object rememberedValue = composer.rememberedValue();
                // The click callback is rebuilt only when the navigation controller changes, which
                // keeps ComposeContent's lambda stable otherwise.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PreferenceClickAction(callbacks, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 callback = (Function0) rememberedValue;
                composer.endReplaceGroup();
                TextPreferencesScreenKt.ComposeContent(composeState, null, callback, composer, 0);
                return unit;
            }
            case 1 -> {
                return writeContent(contentState, p1, anonymousParam1, intValue);
            }
            default -> {
                AnimatedContentScope scope = (AnimatedContentScope) contentState;
                NavBackStackEntry entry = (NavBackStackEntry) p1;
                Composer composer = (Composer) anonymousParam1;
                ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                ComposeOptions composeState = viewModel.chatState;
                composer.startReplaceGroup(603401997);
                boolean changed = composer.changed(callbacks);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PreferenceClickAction(callbacks, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 callback = (Function0) rememberedValue;
                composer.endReplaceGroup();
                TextPreferencesScreenKt.ComposeContent(composeState, null, callback, composer, 0);
                return unit;
            }
        }
    }
}
