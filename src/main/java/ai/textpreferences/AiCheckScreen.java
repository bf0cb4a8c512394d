/*
 * Builds the body of a navigation destination for checking text: a column holding a text field
 * that shows inputText, a 16-unit spacer and a primary button enabled by buttonEnabled. The field
 * and button callbacks are cached in the composer and rebuilt only when the view model, the
 * enabled state or the focus manager changes. After the column closes, the view model's state flow
 * is collected. A success resets the flow to GenerateState.INSTANCE and navigates to
 * "check_generate", and the current state is then shown along with a cancel action bound to the
 * view model.
 */
package ai.textpreferences;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import app.compose.ChatAction;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import app.resid.StringResourceIds;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import app.ai.prompt.ChatViewModel;
import app.util.CommonUtils;
import app.ai.prompt.GenerateState;
import app.ai.prompt.GenerateSuccess;

/**
 * Called with the animated content scope, the back stack entry, the composer and an int of change
 * flags, in that order; the casts in invoke depend on that order.
 */
public final class AiCheckScreen implements Function4 {
    public final ChatViewModel viewModel;
    public final NavHostController navigator;
    /**
     * Read for the button's enabled flag and also handed to the input listener, which is rebuilt
     * whenever this instance changes.
     */
    public final MutableState buttonEnabled;
    /**
     * Its string is read during composition, so a change to it recomposes this body and refreshes
     * the field.
     */
    public final State inputText;

    public AiCheckScreen(ChatViewModel chatViewModel, NavHostController navigator, MutableState booleanState, MutableState mutableState) {
        this.viewModel = chatViewModel;
        this.navigator = navigator;
        this.buttonEnabled = booleanState;
        this.inputText = mutableState;
    }

    @Override // functions.QuaternaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Both checks throw if the scope or the back stack entry is null, before anything is
        // emitted.
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // The focus manager comes from the composition local and is one of the keys for the cached
        // click action.
        FocusManager contextHolder = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
        Modifier baseModifier = Modifier.Companion;
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        // The column stacks its children from the top and aligns them to the start edge.
        MeasurePolicy measureRule = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
        int i = composer.getCompoundKeyHash();
        CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
        ComposeUiNode.Companion.getClass();
        // The factory is only used when the composer is inserting; on recomposition the existing
        // node is reused instead.
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Emit the column node that holds the input, spacer and button
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        RouteNodes.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measureRule);
        RouteNodes.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when the remembered value differs
        // from i, which avoids a redundant write on each recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
            RouteNodes.applyKeyHash(i, composer, i, setKeyHash);
        }
        RouteNodes.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        // The input spans the full width at a fixed height of 373.
        Modifier inputModifier = RouteNodes.height(SizeKt.fillMaxWidth(baseModifier,
                1.0F), 373);
        String value = (String) this.inputText.getValue();
        String hint = StringResources_androidKt.stringResource(StringResourceIds.ai_check_text_input_hint, composer, 0);
        long outlineColor = app.ui.compose.ThemeColors.outlineSoft;
        ComposableLambda decoration = WriteScreenLambdas.CONTENT;
        composer.startReplaceGroup(-1124557037);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel means nothing is cached yet, so the slot lambda is created once for
        // this position and never rebuilt, since it has no keys.
        if (rememberedValue == empty) {
            rememberedValue = new LambdaSlot(0);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 composableFunction = (Function1) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1124549739);
        ChatViewModel viewModel = this.viewModel;
        boolean changed = composer.changed(viewModel);
        MutableState buttonEnabled = this.buttonEnabled;
        // The non-short-circuit | makes both change checks run, so each argument is recorded in
        // the slot table even when the first one already changed.
        boolean changedAny = changed | composer.changedInstance(buttonEnabled);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedAny || rememberedValue2 == empty) {
            rememberedValue2 = new AiInputListener(viewModel, buttonEnabled, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 composableFunction2 = (Function1) rememberedValue2;
        composer.endReplaceGroup();
        CommonUtils.TextFieldContent(hint, value, outlineColor, inputModifier, 0.0F, 0, decoration, composableFunction, composableFunction2, composer, 14159232, 48);
        SpacerKt.Spacer(RouteNodes.height(baseModifier, 16),
                composer, 0);
        String stringResource = StringResources_androidKt.stringResource(StringResourceIds.ai_check_button, composer, 0);
        boolean booleanValue = (Boolean) buttonEnabled.getValue();
        Modifier buttonModifier = RouteNodes.height(SizeKt.fillMaxWidth(baseModifier,
                1.0F), 48);
        composer.startReplaceGroup(-1124527878);
        // As with the listener, both checks run, so the click action is rebuilt when either the
        // focus manager or the view model differs from the last composition.
        boolean changed2 = composer.changed(contextHolder) | composer.changed(viewModel);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == empty) {
            rememberedValue3 = new AiClickAction(contextHolder, viewModel, 0);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onClick = (Function0) rememberedValue3;
        composer.endReplaceGroup();
        // The button is full width, 48 high, and enabled from the state value read just above.
        TextPreferencesScreenKt.PrimaryButton(stringResource, buttonModifier, booleanValue, 0, onClick, composer, 48, 8);
        // Closing the node here places everything below outside the column, directly in the
        // destination's content.
        composer.endNode();
        // Each new value of the view model's state flow triggers a recomposition of this body.
        State generateState = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
        // A finished generation resets the state and opens the result screen
        if (Intrinsics.areEqual((GenerateState) generateState.getValue(),
                GenerateSuccess.INSTANCE)) {
            GenerateState idle = GenerateState.INSTANCE;
            MutableStateFlow store = viewModel.mutableState;
            store.getClass();
            // The state is reset before navigating; otherwise every later recomposition would
            // still see the success value and navigate again.
            store.setValue(idle);
            TextPreferencesScreenKt.navigateTo(this.navigator, "check_generate");
        }
        GenerateState currentState = (GenerateState) generateState.getValue();
        ChatAction action = viewModel.writingTone;
        composer.startReplaceGroup(1681390571);
        boolean changed3 = composer.changed(viewModel);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed3 || rememberedValue4 == empty) {
            // A function reference to ChatViewModel.cancel bound to this view model, rebuilt only
            // when the view model changes.
            rememberedValue4 = new FocusActionTask(0, viewModel, ChatViewModel.class, "cancel", "cancel()V", 0, 0);
            composer.updateRememberedValue(rememberedValue4);
        }
        KFunction cancelRef = (KFunction) rememberedValue4;
        composer.endReplaceGroup();
        // The state and the view model's writingTone decide what GenerationStateContent shows; the
        // cancel reference is passed as its dismiss callback.
        TextPreferencesScreenKt.GenerationStateContent(currentState, action, null, (Function0) cancelRef, composer, 0);
        return Unit.INSTANCE;
    }
}
