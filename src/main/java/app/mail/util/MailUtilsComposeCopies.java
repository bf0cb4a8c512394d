package app.mail.util;

import accounts.Account;
import accounts.AccountRepository;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appconfig.RemoteSettings;
import appconfig.StoreVersion;

import beyond.BeyondBoundsModifier;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.safedk.android.utils.Logger;

import components.Component;
import components.ComponentBuilder;
import components.Dependency;
import components.ServiceLocator;

import composables.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import continuations.CoroutineScopeHandle;
import kotlin.coroutines.Continuation;

import coroutines.Dispatching;
import coroutines.PropertyRef;
import coroutines.ScopeImpl;

import derived.ItemContentLambda;

import element.Element;

import ellipsis.AlignmentWhenMappings;

import kotlin.jvm.internal.Intrinsics;

import factories.ConstantFactory;

import flagging.FlaggedElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.SpecEasing;
import functions.SpecOptions;
import functions.TimedSpec;
import kotlin.jvm.functions.Function1;

import gestures.FlingHandler;
import gestures.ScrollOrientation;

import graphics.ColorValue;
import graphics.GraphicsHost;

import inject.ServiceProvider;

import input.InputModifiers;

import intrinsics.CoroutineStarts;

import itemprovider.ItemProviderRef;

import keyhash.CompositeKeys;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.ContentPadding;
import layout.HorizontalArrangement;
import layout.LayoutModifiers;
import layout.RowArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacers;
import layout.VerticalArrangement;

import lazylist.LazyListRestart;
import lazylist.ItemRangeState;
import lazylist.ListBeyondBoundsState;
import lazylist.ListMeasurePolicy;
import lazylist.ListSemanticState;
import lazylist.ListState;

import listitem.DefaultLambdas;
import listitem.RenderComposableRestart;
import listitem.TextSlot;

import locals.UiLocals;

import logging.AppLog;

import mail.Body;
import mail.Multipart;
import mail.Part;

import messages.MessageReference;

import mime.BodyPart;
import mime.MimeHelper;
import mime.MultipartBody;

import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;
import nodes.UiNode;

import policy.MutationPolicy;

import provider.ItemProviderFactory;

import references.MessageReferences;

import resolver.Resolver;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import runtime.DerivedState;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.Policies;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import runtime.RestartScope;
import runtime.RuntimeFunctions;

import runtime.ScopeCanceller;
import runtime.StateValue;
import runtime.UpdatedState;

import rxerrors.CompositeFailure;
import rxerrors.ErrorNotImplemented;
import rxerrors.UndeliverableError;

import rxsettings.ErrorSettings;

import scroll.ScrollPosition;

import textlayout.LayoutCompat;
import textlayout.LayoutCompatMode;

import theme.ContentColorLocals;
import theme.Palette;
import theme.PaletteLocals;
import theme.TextStyleLocals;
import theme.TypeScale;
import theme.TypeScaleLocals;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import unit.ScreenDensity;
import unit.TextUnits;
import unit.UnitType;

import versionfactory.ContextVersionFactory;

import versions.LibraryVersion;
import versions.VersionExtractor;

import widgetcompat.CompoundButtonApi23;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONObject;
import org.openintents.openpgp.OpenPgpDecryptionResult;

/**
 * Left out of the build: a copy of served library code. The two Compose bodies of the merged
 * first-commit MailUtils, moved here unchanged with its imports: renderComposable is Material's
 * list item, renderLazyList is Compose foundation's LazyList (LazyListKt.LazyList with its
 * package-private measure policy) inlined over renamed Compose internals. Nothing calls either;
 * a screen that needs them takes the library's ListItem and LazyColumn.
 */
public final class MailUtilsComposeCopies {
    // List entry: optional leading content, then the title and the supporting content; dimmed when disabled.
    public static final void renderComposable(ComposableLambda title, UiModifier modifier, UiModifier contentModifier,
            boolean enabled, boolean interactive, float horizontalPadding, float verticalPadding,
            VerticalAlignment alignment, Function2 supportingContent, Function2 leadingContent,
            Function2 trailingContent, Composer composer, int changed, int defaults) {
        // This key names the restart group across compositions. Both branches below must fall
        // through to endRestartGroup, or the group stack is left open.
        composer.startRestartGroup(1105096390);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. When the caller leaves a slot at 0, it is
        // filled from the composer: 4 if the value differs from the last composition, otherwise 2.
        // title uses bits 0 to 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier fills the second slot. 0x180 marks the third slot as already settled, so no
        // comparison runs for it.
        int dirtyModifier = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        // enabled is compared here. 0x6db6000 presets the slots for the parameters that are never
        // compared.
        int flags = ((changed & 0xc00) == 0 ? dirtyModifier | (composer.changed(enabled) ? 2048 : 1024)
                : dirtyModifier) | 0x6db6000;
        // leadingContent owns slot 9 (bits 28 to 30). 536870912 is 4 shifted into that slot and
        // 268435456 is 2, the same "changed" and "same" marks as the other slots.
        if ((0x30000000 & changed) == 0) {
            flags |= composer.changedInstance(leadingContent) ? 536870912 : 268435456;
        }
        UiModifier finalContentModifier;
        VerticalAlignment finalAlignment;
        Function2 finalSupporting;
        Function2 finalTrailing;
        // Skipping is allowed only when every slot's low bits read "same" (0x12492492 under the
        // 0x12492493 mask) and the composer is skipping. The previous arguments are then kept for
        // the restart.
        if ((0x12492493 & flags) == 306783378 && ((defaults | 6) & 3) == 2 && composer.getSkipping()) {
            // The defaults test holds only when bit 0 of defaults is clear. With defaults 0, (0 |
            // 6) & 3 is 2. With defaults 1 it is 3, so the body always runs.
            composer.skipToGroupEnd();
            finalContentModifier = contentModifier;
            finalAlignment = alignment;
            finalSupporting = supportingContent;
            finalTrailing = trailingContent;
        } else {
            // base is the outer column's modifier. The caller's modifier goes only to the row
            // built inside it.
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Whenever this body runs, the padding is 16 on both axes and the default vertical
            // alignment is used, whatever the caller passed.
            horizontalPadding = 16;
            verticalPadding = 16;
            finalAlignment = Alignments.DEFAULT_VERTICAL;
            // The supporting slot always renders DefaultLambdas.SUPPORTING. The supportingContent
            // argument is not drawn.
            ComposableLambda defaultSupporting = DefaultLambdas.SUPPORTING;
            RowArrangement startArrangement = Arrangements.START;
            ColumnMeasurePolicy outerPolicy = ColumnPolicies.rememberDefault(composer);
            int outerKeyHash = composer.getCompoundKeyHash();
            LocalsMap outerLocals = composer.getCurrentCompositionLocalMap();
            UiModifier outerModifier = ModifierMaterializer.materialize(base, composer);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // The applier is checked once and the result is reused before each of the four nodes.
            boolean hasNodeApplier = composer.getApplier() instanceof NodeApplier;
            if (!hasNodeApplier) {
                RuntimeFunctions.invalidApplier();
                // If invalidApplier returns, throw null raises a NullPointerException, so no node
                // is created under another applier.
                throw null;
            }
            // Each node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeFunctions.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            RuntimeFunctions.set(composer, setLocals, outerLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, so
            // unchanged nodes are not touched.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                CompositeKeys.update(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeFunctions.set(composer, setModifier, outerModifier);
            // Only this row receives the caller's modifier, together with 1.0F and the two 16
            // padding values set above.
            UiModifier rowModifier = androidx.compose.foundation.layout.B88bbB888BB_2.b8BBbbBb8bB8(
                    androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(
                            androidx.compose.foundation.layout.B88bbB888BB_2.B88b8bB8bBbb(modifier), 1.0F),
                    horizontalPadding, verticalPadding);
            RowArrangement rowArrangement = Arrangements.START;
            // Moves the alignment slot (bits 22 to 24) into the second-argument slot (bits 4 to 6)
            // of rememberRowPolicy. The 0x6db6000 preset sets bits 22 and 23, so the value is
            // 0x30, or 0x70 when the caller set bit 24.
            int rowPolicyFlags = (flags >> 15 & 0x380) >> 3 & 0x70;
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(rowArrangement, finalAlignment, composer,
                    rowPolicyFlags);
            int rowKeyHash = composer.getCompoundKeyHash();
            LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            if (!hasNodeApplier) {
                RuntimeFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.set(composer, setMeasurePolicy, rowPolicy);
            RuntimeFunctions.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositeKeys.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            RuntimeFunctions.set(composer, setModifier, rowMaterialized);
            // The replace group wraps the optional leading content, so adding or removing it does
            // not shift the slots of the groups that follow.
            composer.startReplaceGroup(540836624);
            if (leadingContent != null) {
                // Moves leadingContent's slot (bits 28 to 30) down to bits 1 to 3 to serve as the
                // lambda's own changed flags.
                leadingContent.invoke(composer, flags >> 27 & 0xe);
                composer.startReplaceGroup(540838222);
                // The 16-unit gap exists only when leading content is present, so rows without it
                // start the text at the padding edge.
                Spacers.spacer(androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B8(16), composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            UiModifier filled = LayoutModifiers.fillWidth(base, 1.0F);
            // The text row's modifier is wrapped with 0.38F only when enabled is false. The
            // leading content is outside this row and is never wrapped.
            UiModifier textModifier = !enabled ? com.facebook.appevents.bB88_2.B8BB8bb(filled, 0.38F) : filled;
            // The text row uses the same arrangement, alignment and flags as the outer row, so
            // both align their children the same way.
            RowMeasurePolicy textRowPolicy = RowPolicies.rememberRowPolicy(rowArrangement, finalAlignment, composer,
                    rowPolicyFlags);
            int textKeyHash = composer.getCompoundKeyHash();
            LocalsMap textLocals = composer.getCurrentCompositionLocalMap();
            UiModifier textMaterialized = ModifierMaterializer.materialize(textModifier, composer);
            if (!hasNodeApplier) {
                RuntimeFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.set(composer, setMeasurePolicy, textRowPolicy);
            RuntimeFunctions.set(composer, setLocals, textLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                CompositeKeys.update(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            RuntimeFunctions.set(composer, setModifier, textMaterialized);
            UiModifier columnModifier = LayoutModifiers.fillWidth(base, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberDefault(composer);
            int columnKeyHash = composer.getCompoundKeyHash();
            LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
            if (!hasNodeApplier) {
                RuntimeFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.set(composer, setMeasurePolicy, columnPolicy);
            RuntimeFunctions.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeys.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            RuntimeFunctions.set(composer, setModifier, columnMaterialized);
            ProvidableLocal contentColorLocal = ContentColorLocals.LOCAL_CONTENT_COLOR;
            LocalKey paletteLocal = PaletteLocals.LOCAL_PALETTE;
            // The title gets the palette's primary text color and the type scale's primary style.
            // The supporting text below gets the secondary pair.
            long primaryColor = ((Palette) composer.consume(paletteLocal)).primaryText;
            ProvidedValue primaryColorValue = contentColorLocal.provides(new ColorValue(primaryColor));
            ProvidableLocal textStyleLocal = TextStyleLocals.LOCAL_TEXT_STYLE;
            LocalKey typeScaleLocal = TypeScaleLocals.LOCAL_TYPE_SCALE;
            RuntimeFunctions.provideLocals(new ProvidedValue[]{primaryColorValue,
                    textStyleLocal.provides(((TypeScale) composer.consume(typeScaleLocal)).primaryStyle)},
                    ComposableLambdaKt.rememberComposableLambda(-1262618566, true, new TextSlot(title, 0), composer, 54),
                    composer, 56);
            long secondaryColor = ((Palette) composer.consume(paletteLocal)).secondaryText;
            RuntimeFunctions.provideLocals(new ProvidedValue[]{contentColorLocal.provides(new ColorValue(secondaryColor)),
                    textStyleLocal.provides(((TypeScale) composer.consume(typeScaleLocal)).secondaryStyle)},
                    ComposableLambdaKt.rememberComposableLambda(1981877617, true, new TextSlot(defaultSupporting, 1), composer, 54),
                    composer, 56);
            // These ends must mirror the opens in reverse: the column, the text row, the empty
            // replace group, the outer row, then the outer column. A mismatch corrupts the
            // composer's group stack.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(540873294);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            finalContentModifier = base;
            finalTrailing = null;
            // After a full run, the restart block records these defaults (no trailing content,
            // interactive true) instead of the caller's values.
            interactive = true;
            finalSupporting = defaultSupporting;
        }
        // The restart scope is null when nothing was read that can invalidate this group.
        // Otherwise it re-invokes with the values captured here.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenderComposableRestart(title, modifier, finalContentModifier, enabled,
                    interactive, horizontalPadding, verticalPadding, finalAlignment, finalSupporting, leadingContent,
                    finalTrailing, changed, defaults);
        }
    }

    // Vertical lazy list: remembers the item provider, measure policy and scroll handling for the given state.
    public static final void renderLazyList(UiModifier modifier, ListState state, ContentPadding contentPadding,
            boolean reverseLayout, FlingHandler flingHandler, boolean userScrollEnabled, int beyondBoundsCount,
            HorizontalAlignment horizontalAlignment, VerticalArrangement verticalArrangement,
            VerticalAlignment verticalAlignment, HorizontalArrangement horizontalArrangement, Function1 content,
            Composer composer, int changed, int changed1) {
        // This restart group key must pair with the endRestartGroup after both branches.
        composer.startRestartGroup(620764179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 (bits 13 to 15) compares the constant true, not an argument.
            dirty |= composer.changed(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingHandler) ? 131072 : 65536;
        }
        int dirtyAll = ((changed & 0x180000) == 0
                ? dirty | (composer.changed(userScrollEnabled) ? 1048576 : 524288) : dirty) | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        // 0x36 presets the first two slots of changed1 (verticalAlignment and
        // horizontalArrangement), so only content is compared in this word.
        int dirty1Base = changed1 | 0x36;
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.changedInstance(content) ? 256 : 128)
                : dirty1Base;
        VerticalAlignment finalVerticalAlignment;
        HorizontalArrangement finalHorizontalArrangement;
        // 0x93 tests bit 0 and the low bit pair of each of the three changed1 slots. 146 (0x92)
        // means all three read "same" and no forced run was requested.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalVerticalAlignment = verticalAlignment;
            finalHorizontalArrangement = horizontalArrangement;
        } else {
            // Moves the state slot (bits 4 to 6) down to bits 1 to 3, the first-argument position
            // in the derived flag words below.
            int stateFlags = dirtyAll >> 3 & 0xe;
            // providerFlags also carries content's slot in bits 4 to 6, but only the state bits
            // are tested. Content reaches the provider through latestContent, not through a
            // rebuild.
            int providerFlags = stateFlags | dirty1 >> 3 & 0x70;
            UpdatedState latestContent = RuntimeFunctions.rememberUpdated(content, composer);
            // The provider is rebuilt when the state slot says "changed" (4), or when the slot is
            // 0 or has bit 3 set and the composer sees a different state. A slot reading 2 keeps
            // the remembered provider.
            int providerInvalid = (providerFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (providerFlags & 6) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() in the slot means first composition, so the provider must be
            // created even without a change.
            if (providerInvalid != 0 || remembered == empty) {
                ItemRangeState range = new ItemRangeState();
                range.startState = RuntimeFunctions.intStateOf(Integer.MAX_VALUE);
                range.endState = RuntimeFunctions.intStateOf(Integer.MAX_VALUE);
                ItemContentLambda contentLambda = new ItemContentLambda(latestContent, 6);
                RuntimeToken derivedPolicy = RuntimeToken.DERIVED_POLICY;
                MutationPolicy structuralPolicy = Policies.STRUCTURAL;
                Class<StateValue> stateClass = StateValue.class;
                DerivedState intervalContent = new DerivedState(derivedPolicy, contentLambda);
                ItemProviderFactory providerFactory = new ItemProviderFactory(intervalContent, state, range, 10);
                DerivedState providerState = new DerivedState(derivedPolicy, providerFactory);
                // The remembered object is a reference to providerState's value getter, so each
                // read goes through the derived state rather than a provider fixed at this point.
                remembered = new PropertyRef(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(remembered);
            }
            ItemProviderRef itemProvider = (ItemProviderRef) remembered;
            // Semantics flags pair the state slot with slot 4 (bits 13 to 15 moved to bits 4 to
            // 6), the constant-true comparison.
            int semanticsFlags = stateFlags | dirtyAll >> 9 & 0x70;
            int semanticsInvalid = (semanticsFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (semanticsFlags & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.changed(true)
                    || (semanticsFlags & 0x30) == 32 ? 1 : 0) | semanticsInvalid;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                // The semantic state depends only on state and the constant true, not on layout or
                // scroll arguments.
                rememberedSemantics = new ListSemanticState(state);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ListSemanticState semanticState = (ListSemanticState) rememberedSemantics;
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created only once per slot and is never replaced, so work
            // launched in it outlives argument changes.
            if (rememberedScope == empty) {
                ScopeImpl createdScope = RuntimeFunctions.rememberScope(composer);
                ScopeCanceller canceller = new ScopeCanceller(createdScope);
                composer.updateRememberedValue(canceller);
                rememberedScope = canceller;
            }
            CoroutineScopeHandle coroutineScope = ((ScopeCanceller) rememberedScope).scope;
            GraphicsHost graphics = (GraphicsHost) composer.consume(UiLocals.GRAPHICS);
            boolean notInspecting = !(Boolean) composer.consume(UiLocals.INSPECTION_MODE);
            // policyFlags keeps slots 1 to 4 in place and relocates the rest. Slot 7 goes from
            // bits 22 to 24 to 16 to 18, and horizontalAlignment from 25 to 27 to 19 to 21.
            // changed1's first two slots go to 22 to 24 and 25 to 27, and verticalArrangement
            // stays at 28 to 30.
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            int policyFlags = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            // Only reverseLayout's slot (bits 10 to 12) is kept, for the beyond-bounds modifier
            // check.
            int reverseFlags = dirtyAll & 0x1c00;
            // Every listed input that reports a change forces a new measure policy. Graphics and
            // inspection mode are always compared because they have no caller slot.
            boolean policyChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state)
                    || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding)
                    || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(reverseLayout)
                    || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changed(true)
                    || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontalAlignment)
                    || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(null))
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(null))
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(verticalArrangement)
                    || (policyFlags & 0x30000000) == 536870912)
                    | composer.changed(graphics) | composer.changed(notInspecting);
            Object rememberedPolicy = composer.rememberedValue();
            if (!policyChanged && rememberedPolicy != empty) {
                // finalVerticalAlignment and finalHorizontalArrangement are null after a full run,
                // and beyondBoundsCount becomes 0. The restart block receives those values.
                finalVerticalAlignment = null;
            } else {
                finalVerticalAlignment = null;
                // The policy is built with 0 where the beyond-bounds count goes and null in the
                // two places left null, not with the caller's values.
                ListMeasurePolicy createdPolicy = new ListMeasurePolicy(state, contentPadding, reverseLayout,
                        itemProvider, verticalArrangement, null, notInspecting, 0, (ScopeImpl) coroutineScope,
                        graphics, horizontalAlignment, null);
                composer.updateRememberedValue(createdPolicy);
                rememberedPolicy = createdPolicy;
            }
            Function2 measurePolicy = (Function2) rememberedPolicy;
            ScrollOrientation orientation = ScrollOrientation.Vertical;
            // The caller's modifier comes first, then the state's remeasurement and await-layout
            // modifiers. The scroll and beyond-bounds modifiers are chained later.
            UiModifier listModifier = androidx.compose.foundation.lazy.layout.BB8Bb8bBbB88_2.B88b8bB8bBbb(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider,
                    semanticState, orientation, userScrollEnabled, reverseLayout);
            // Beyond-bounds flags pair the state slot with slot 7 (bits 22 to 24 moved to bits 4
            // to 6).
            int beyondFlags = stateFlags | dirtyAll >> 18 & 0x70;
            int beyondInvalid = (beyondFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (beyondFlags & 6) == 4 ? 1 : 0;
            // The 0xc00000 preset makes slot 7 read 0x30, so 0x30 ^ 0x30 = 0 and
            // composer.changed(0) is skipped. Only a caller-set bit 24 gives 0x70 ^ 0x30 = 64 > 32
            // and runs it.
            int beyondChanged = ((beyondFlags & 0x70 ^ 0x30) > 32 && composer.changed(0) ? 1 : 0) | beyondInvalid;
            Object rememberedBeyond = composer.rememberedValue();
            if (beyondChanged != 0 || rememberedBeyond == empty) {
                // The state is built with 0, not beyondBoundsCount, so the count argument has no
                // effect here.
                rememberedBeyond = new ListBeyondBoundsState(state, 0);
                composer.updateRememberedValue(rememberedBeyond);
            }
            ListBeyondBoundsState beyondState = (ListBeyondBoundsState) rememberedBeyond;
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            // 0x200 and the userScrollEnabled bits (dirtyAll & 0x380000) ride along, but only the
            // reverseLayout bits are tested below.
            int beyondPolicyFlags = 0x200 | reverseFlags | dirtyAll & 0x380000;
            // The two branches use different group keys so their remembered slots stay separate
            // when userScrollEnabled flips.
            if (!userScrollEnabled) {
                composer.startReplaceGroup(-1890658823);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1890632411);
                // beyondState and the scroll position are always compared, because neither has a
                // caller slot.
                boolean beyondStateChanged = composer.changed(beyondState);
                ScrollPosition scrollPosition = state.scrollPosition;
                boolean positionChanged = beyondStateChanged | composer.changed(scrollPosition);
                boolean modifierChanged = ((beyondPolicyFlags & 0x1c00 ^ 0xc00) > 2048
                        && composer.changed(reverseLayout) || (beyondPolicyFlags & 0xc00) == 2048)
                        | positionChanged | composer.changed(density) | composer.changed(orientation);
                Object rememberedModifier = composer.rememberedValue();
                // The beyond-bounds modifier is recreated when its state, scroll position,
                // reverseLayout, density or orientation changes.
                if (modifierChanged || rememberedModifier == empty) {
                    BeyondBoundsModifier beyondModifier = new BeyondBoundsModifier(beyondState, scrollPosition,
                            reverseLayout, density, orientation);
                    composer.updateRememberedValue(beyondModifier);
                    rememberedModifier = beyondModifier;
                }
                listModifier = listModifier.then((BeyondBoundsModifier) rememberedModifier);
                composer.endReplaceGroup();
            }
            // state.beyondBoundsInfo.modifier is appended before InputModifiers.scrollable
            // receives the chain. The item provider, the prefetch state and the remembered measure
            // policy are passed to the layout call together.
            com.facebook.appevents.b888BBbb8b_2.B88b8bB8bBbb(itemProvider,
                    InputModifiers.scrollable(listModifier.then(state.beyondBoundsInfo.modifier), state, orientation,
                            userScrollEnabled, reverseLayout, flingHandler, state.interactionSource, composer),
                    state.prefetchState, measurePolicy, composer, 0);
            finalHorizontalArrangement = null;
            beyondBoundsCount = 0;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LazyListRestart(modifier, state, contentPadding, reverseLayout, flingHandler,
                    userScrollEnabled, beyondBoundsCount, horizontalAlignment, verticalArrangement,
                    finalVerticalAlignment, finalHorizontalArrangement, content, changed, changed1);
        }
    }
}
