/*
 * Renders a rounded text input card in Jetpack Compose by calling the Composer directly.
 * AnimatedTextField remembers whether the field is focused, reads the keyboard's bottom inset,
 * picks a collapsed or expanded height and passes everything to TextFieldContent. TextFieldContent
 * fills in defaults for omitted arguments. It then emits a column holding a row with a length
 * counter and an optional clear button, and below that a box with the editable text and a hint
 * shown only while the text is empty. Both functions compare their arguments with the previous
 * composition so they can skip work, and each registers a restart action so Compose can run it
 * again with the same arguments.
 */
package app.util;

import android.content.Context;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import app.auth.flow.ConfigRequestAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import handlers.ClearValueHandler;
import handlers.DefaultFocusHandler;

import helpers.FocusChangeHandler;

import inputs.TextInputs;

import listeners.AttachListener;

import material.TextViews;

import androidx.compose.runtime.Composer;

import textfields.FieldLambdas;
import textfields.FieldRestarter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.Bidi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every helper here is static, so callers never need an instance of this abstract class.
 */
public abstract class CommonUtils implements AttachListener {
    /**
     * i1 carries the caller's per-argument change flags, three bits per parameter in declaration
     * order. hint, value and onValueChange must be non-null or checkNotNullParameter throws.
     */
    public static final void AnimatedTextField(String hint, String value, long l, float collapsedHeight, float expandedHeight, Modifier modifier, int i, Function4 placeholderContent, Function1 onFocusChange, Function1 onValueChange, Composer composer0, int i1) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer0.startRestartGroup(689765747);
        // Each argument owns a three-bit slot in dirty, starting with mask 6 for hint, then 0x30
        // for value, 0x180 for l, and so on. When the caller left a slot empty, the composer is
        // asked and the slot gets 4 if the argument changed since the last composition, 2 if not.
        int dirty = (i1 & 6) == 0 ? i1 | (composer0.changed(hint) ? 4 : 2) : i1;
        if((i1 & 0x30) == 0) {
            dirty |= composer0.changed(value) ? 0x20 : 16;
        }
        if((i1 & 0x180) == 0) {
            dirty |= composer0.changed(l) ? 0x100 : 0x80;
        }
        if((i1 & 0xC00) == 0) {
            dirty |= composer0.changed(collapsedHeight) ? 0x800 : 0x400;
        }
        if((i1 & 0x6000) == 0) {
            dirty |= composer0.changed(expandedHeight) ? 0x4000 : 0x2000;
        }
        if((i1 & 0x30000) == 0) {
            dirty |= composer0.changed(modifier) ? 0x20000 : 0x10000;
        }
        // The slot for i is forced to 0x180000, so i never counts as changed. Its value is not
        // forwarded anyway, because TextFieldContent receives 4096.
        int dirty2 = dirty | 0x180000;
        if((0xC00000 & i1) == 0) {
            // Lambdas are compared by instance with changedInstance rather than by equality.
            dirty2 |= composer0.changedInstance(placeholderContent) ? 0x800000 : 0x400000;
        }
        if((0x6000000 & i1) == 0) {
            dirty2 |= composer0.changedInstance(onFocusChange) ? 0x4000000 : 0x2000000;
        }
        if((0x30000000 & i1) == 0) {
            dirty2 |= composer0.changedInstance(onValueChange) ? 0x20000000 : 0x10000000;
        }
        // The mask tests bit 0 and the low bit of every slot. It matches only when no forced
        // recomposition is flagged and every slot reads 2 or 6, so any argument reported as
        // changed (4) makes the body run.
        if((0x12492493 & dirty2) == 0x12492492 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        }
        else {
            // getEmpty marks a slot that was never written, so the remembered values below are
            // created only on first composition.
            Object empty = Composer.Companion.getEmpty();
            composer0.startReplaceGroup(460856077);
            Object focusedState = composer0.rememberedValue();
            if(focusedState == empty) {
                // Focus starts as false and survives recomposition because it lives in the
                // composer's slot table; it is handed to FocusChangeHandler below.
                focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer0.updateRememberedValue(focusedState);
            }
            MutableState focused = (MutableState) focusedState;
            composer0.endReplaceGroup();
            composer0.startReplaceGroup(1055732924);
            composer0.startReplaceGroup(-1126263654);
            composer0.startReplaceGroup(1950992307);
            // The keyboard counts as visible whenever its bottom inset, converted with the current
            // Density, is above zero pixels.
            WindowInsets ime = WindowInsets_androidKt.getIme(WindowInsets.Companion, composer0, 6);
            Density density = (Density) composer0.consume(CompositionLocalsKt.getLocalDensity());
            int imeBottom = ime.getBottom(density);
            composer0.endReplaceGroup();
            boolean imeVisible = imeBottom > 0;
            composer0.endReplaceGroup();
            // rememberUpdatedState keeps one State object across recompositions and refreshes its
            // value on each one.
            State keyboardOpen = SnapshotStateKt.rememberUpdatedState(imeVisible, composer0, 0);
            // In the height choice that follows, focused with no keyboard, or a keyboard open for
            // some other field, both give collapsedHeight.
            composer0.endReplaceGroup();
            // the field grows to the expanded height while it is focused and the keyboard is shown
            Modifier sized = FieldModifiers.height(modifier,
                    FieldModifiers.animateDp(((Boolean) keyboardOpen.getValue())
                    .booleanValue() && ((Boolean) focused.getValue()).booleanValue() ? expandedHeight : collapsedHeight, null, "animHeight",
                    composer0, 384));
            composer0.startReplaceGroup(460872538);
            // Masking the onFocusChange slot and comparing it with 0x4000000 tests whether that
            // lambda was reported as changed. The handler is then rebuilt for a new callback and
            // otherwise reused from the slot table.
            int focusChanged = (dirty2 & 0xe000000) == 67108864 ? 1 : 0;
            Object focusHandler = composer0.rememberedValue();
            if(focusChanged != 0 || focusHandler == empty) {
                focusHandler = new FocusChangeHandler(1, onFocusChange, focused);
                composer0.updateRememberedValue(focusHandler);
            }
            Function1 focusCallback = (Function1) focusHandler;
            composer0.endReplaceGroup();
            // The callee has one parameter fewer before i, so shifting by three bits moves the i,
            // placeholderContent and onValueChange slots down one slot each. hint, value and l
            // keep their slots through 0x3fe, and no modifier flags are passed because sized is
            // built here.
            int shifted = dirty2 >> 3;
            // Height 0, limit 4096 and default mask 16 are passed, but TextFieldContent sets
            // height to 15 on every run, so the value given here does not reach the drawing.
            TextFieldContent(hint, value, l, sized, 0.0F, 4096, placeholderContent, focusCallback, onValueChange, composer0,
                    dirty2 & 0x3fe | 0x70000 & shifted | 0x380000 & shifted | 0xe000000 & shifted, 16);
            // This assignment happens only on the running path, so the restart lambda records 4096
            // here and the caller's i when the body was skipped.
            i = 4096;
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise ConfigRequestAction captures every argument and the original flags so Compose
        // can rerun this function by itself.
        ScopeUpdateScope scope = composer0.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ConfigRequestAction(hint, value, l, collapsedHeight, expandedHeight, modifier, i, placeholderContent, onFocusChange, onValueChange, i1));
        }
    }

    /**
     * i2 is a default mask whose values 8, 32, 0x40 and 0x80 mark modifier, i, placeholderContent
     * and labelContent as omitted; i1 holds change flags as in AnimatedTextField. i limits how
     * many characters of value are shown.
     */
    public static final void TextFieldContent(String hint, String value, long l, Modifier modifier, float height, int i, Function4 placeholderContent, Function1 labelContent, Function1 onValueChange, Composer composer, int i1, int i2) {
        // value2 is what the editor displays. It differs from value only when truncation applies,
        // while the counter and the emptiness checks keep using value.
        String value2 = value;
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(156801387);
        int dirty = (i1 & 6) == 0 ? i1 | (composer.changed(hint) ? 4 : 2) : i1;
        if((i1 & 0x30) == 0) {
            dirty |= composer.changed(value) ? 0x20 : 16;
        }
        if((i1 & 0x180) == 0) {
            dirty |= composer.changed(l) ? 0x100 : 0x80;
        }
        int modifierDefault = i2 & 8;
        Modifier modifier1;
        if(modifierDefault != 0) {
            // An omitted modifier is marked static (0xC00), so it never prevents skipping.
            dirty |= 0xC00;
            modifier1 = modifier;
        }
        else if((i1 & 0xC00) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 0x800 : 0x400;
        }
        else {
            modifier1 = modifier;
        }
        // The height slot is forced static because height is replaced by 15 whenever the body
        // runs.
        int dirty2 = dirty | 0x6000;
        int lengthDefault = i2 & 32;
        if(lengthDefault != 0) {
            dirty2 |= 0x30000;
        }
        else if((i1 & 0x30000) == 0) {
            dirty2 |= composer.changed(i) ? 0x20000 : 0x10000;
        }
        int placeholderDefault = i2 & 0x40;
        Function4 placeholder;
        if(placeholderDefault != 0) {
            dirty2 |= 0x180000;
            placeholder = placeholderContent;
        }
        else {
            placeholder = placeholderContent;
            if((i1 & 0x180000) == 0) {
                dirty2 |= composer.changedInstance(placeholderContent) ? 0x100000 : 0x80000;
            }
        }
        int labelDefault = i2 & 0x80;
        Function1 label;
        if(labelDefault != 0) {
            dirty2 |= 0xC00000;
            label = labelContent;
        }
        else {
            label = labelContent;
            if((i1 & 0xC00000) == 0) {
                dirty2 |= (composer.changedInstance(labelContent) ? 0x800000 : 0x400000);
            }
        }
        int dirty3 = (i1 & 0x6000000) == 0 ? dirty2 | (composer.changedInstance(onValueChange) ? 0x4000000 : 0x2000000) : dirty2;
        // This is the same skip test as in AnimatedTextField, applied to the nine slots here.
        if((dirty3 & 0x2492493) == 0x2492492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            Modifier emptyModifier = Modifier.Companion;
            if(modifierDefault != 0) {
                modifier1 = emptyModifier;
            }
            // height is reset to 15 whether or not a value or default bit was given.
            height = 15;
            if(lengthDefault != 0) {
                i = 0x1000;
            }
            if(placeholderDefault != 0) {
                // Defaults resolve only on the running path. When the group is skipped,
                // placeholder and label keep the raw arguments, and those are then stored in the
                // restart lambda.
                placeholder = FieldLambdas.DEFAULT_COUNTER;
            }
            Object empty = Composer.Companion.getEmpty();
            if(labelDefault != 0) {
                // The default focus callback is remembered, so the same instance reaches
                // onFocusChanged on every recomposition.
                composer.startReplaceGroup(127584613);
                Object handler = composer.rememberedValue();
                if(handler == empty) {
                    handler = new DefaultFocusHandler(12);
                    composer.updateRememberedValue(handler);
                }
                label = (Function1) handler;
                composer.endReplaceGroup();
            }
            // The card applies roundedBackground with color l and height 15 to modifier1, then
            // padding with 16 and 12.
            Modifier container = FieldModifiers.padding(FieldModifiers.roundedBackground(modifier1,
                    l, height), 16, 12);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through an Applier; otherwise invalidApplier throws before
            // any node is created. validApplier is computed once and reused for the row and the
            // box.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if(!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each node follows the same order: startReusableNode, then createNode on first
            // composition or useNode to reuse the existing node, then the measure policy,
            // composition locals, key hash and modifier are set. Each node must be closed by a
            // matching endNode.
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids a redundant update.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materialized, setModifier);
            // The row lays out the counter, the spacer and the clear button, centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement,
                    Alignment.Companion.getCenterVertically(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            if(!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            composer.apply(rowPolicy, setMeasurePolicy);
            composer.apply(rowLocalMap, setLocalMap);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            composer.apply(rowModifier, setModifier);
            // For example, value "hello" with i 4096 gives "5 / 4096". The counter counts the
            // untrimmed value, so 5000 characters show "5000 / 4096".
            String counter = value.length() + " / " + i;
            CompositionLocal typeScaleKey = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typeScaleKey)).getLabelMedium();
            FontWeight weight = FontWeight.Companion.getMedium();
            CompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            // The counter uses labelMedium with medium weight and the muted color from the current
            // ColorScheme.
            TextViews.text(counter, null, FieldModifiers.mutedColor((ColorScheme) composer.consume(colorsKey)), 0L,
                    null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0,
                    65498);
            // A weighted spacer takes the row's leftover width, which pushes the clear button to
            // the end.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), composer, 0);
            composer.startReplaceGroup(-1367744876);
            // The clear button exists only while value is non-empty, so an empty field shows just
            // the counter.
            if(value.length() > 0) {
                composer.startReplaceGroup(-1367742686);
                // Like the focus handler in AnimatedTextField, ClearValueHandler is rebuilt only
                // when the onValueChange slot is reported as changed.
                int callbackChanged = (dirty3 & 0xe000000) == 67108864 ? 1 : 0;
                Object clearHandler = composer.rememberedValue();
                if(callbackChanged != 0 || clearHandler == empty) {
                    clearHandler = new ClearValueHandler(onValueChange, 4);
                    composer.updateRememberedValue(clearHandler);
                }
                Function0 clearAction = (Function0) clearHandler;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(clearAction,
                        FieldModifiers.padding(FieldModifiers.size(emptyModifier,
                        24), 5), false, null, null, FieldLambdas.CLEAR_ICON, composer, 196656, 28);
            }
            composer.endReplaceGroup();
            // This closes the row, so the box that follows becomes the column's second child.
            composer.endNode();
            Modifier padded = FieldModifiers.padding(FieldModifiers.fillMaxWidth(emptyModifier,
                    1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
            // This weight check runs on the constant 1.0, so it always passes.
            if(!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 with fill set to true gives the box the column's remaining space.
            Modifier weighted = padded.then(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F,
                    Float.MAX_VALUE), true));
            // Children of a top-start box stack at the same corner, which lets the hint draw over
            // the empty editor.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            if(!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            composer.apply(boxPolicy, setMeasurePolicy);
            composer.apply(boxLocalMap, setLocalMap);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            composer.apply(boxModifier, setModifier);
            composer.startReplaceGroup(-1367720938);
            // text longer than the limit is reported and cut to the limit
            if(value.length() > i) {
                // For example, with i 4096 and 5000 characters, placeholder is invoked with 4096
                // and 5000 and the editor shows the first 4096; onValueChange is not called here.
                placeholder.invoke(i, value.length(), composer, dirty3 >> 15 & 0xe | dirty3 >> 12 & 0x380);
                value2 = value.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(value2, "substring(...)");
            }
            composer.endReplaceGroup();
            // Body text uses bodyMedium with the same medium weight as the counter.
            TextStyle bodyStyle = FieldModifiers.withWeight(((Typography) composer.consume(typeScaleKey)).getBodyMedium(),
                    weight);
            // The cursor is drawn with a solid brush in the scheme's accent color.
            Brush cursorBrush = FieldModifiers.solidBrush(FieldModifiers.accentColor((ColorScheme) composer.consume(colorsKey)));
            Modifier element = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The editor shows value2 and forwards edits to onValueChange unchanged. label runs on
            // every focus change, so when called from AnimatedTextField it is the
            // FocusChangeHandler built there.
            TextInputs.basicTextField(value2, onValueChange,
                    FocusChangedModifierKt.onFocusChanged(element, label), false, false, bodyStyle, null,
                    null, false, 0, 0, null, null, null, cursorBrush, null, composer, dirty3 >> 21 & 0x70, 0);
            composer.startReplaceGroup(-1367699017);
            // The hint is drawn after the editor in the same box, only while value is empty, and
            // shares bodyStyle so both line up.
            if(value.length() == 0) {
                TextViews.text(hint, element, FieldModifiers.mutedColor((ColorScheme) composer.consume(colorsKey)),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        dirty3 & 0xe | 0x30, 0, 65528);
            }
            composer.endReplaceGroup();
            // These two calls close the box and then the column, matching the three
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        // The restart lambda stores the resolved modifier1, height, i, placeholder and label along
        // with the original i1 and i2, so a rerun resolves defaults again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new FieldRestarter(hint, value, l, modifier1, height, i, placeholder, label, onValueChange, i1, i2));
        }
    }

    public static boolean debugEnabled;
    public static boolean verboseLogging;

    /**
     * The AttachListener callbacks are empty, so attach and detach events have no effect here.
     */
    @Override
    public void onAttach() {}

    @Override
    public void onDetach() {}

    /**
     * Each call throws UnsupportedOperationException, and the argument is not read.
     */
    public static final void clickablePainter(ImagePainterHolder.Type painterUnused) {
        throw new UnsupportedOperationException();
    }
}
