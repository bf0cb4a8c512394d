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
 * Subclasses supply the position, edge and velocity rules declared below. Service lookups delegate
 * to getProvider and getSetProvider. The static helpers need no instance.
 */
public abstract class MailUtils implements ServiceLocator {

    public abstract float calculateSlideOffset(int position);
    public abstract void updateSiblingMargins(ViewGroup.MarginLayoutParams layoutParams, int marginStart, int marginTop);
    public abstract int getSiblingMargin(ViewGroup.MarginLayoutParams layoutParams);
    public abstract int getMinPosition();
    public abstract int getMaxPosition();
    public abstract int getOuterEdge(View view);
    public abstract int getSheetEdge();
    public abstract int getParentInnerEdge(CoordinatorLayout coordinatorLayout);
    public abstract boolean shouldHide(float position, float velocity);
    public abstract boolean isReleasedNearEdge(View view, float velocity);
    public abstract void resetLayout();
    public abstract boolean isSignificantVelocity(float velocity);
    public abstract int getHiddenOffset();
    public abstract int getExpandedOffset();
    public abstract boolean isPastEdge(View view);

    public static Resolver defaultResolver = null;

    /**
     * These two hooks are no-ops here. Subclasses may override them.
     */
    public void flushPending() {
    }

    public void recordSectionStart(String str) {
    }

    @Override
    public Object getService(Class type) {
        ServiceProvider serviceProvider = getProvider(type);
        // Returns null when no provider is registered for the type.
        if (serviceProvider == null) {
            return null;
        }
        return serviceProvider.get();
    }

    @Override
    public Set getServices(Class type) {
        return (Set) getSetProvider(type).get();
    }

    public static Field buttonDrawableField;
    public static boolean buttonFieldResolved = false;

    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        // From API 23 the public getter exists, and the reflection below is used only on older
        // releases.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return CompoundButtonApi23.getButtonDrawable(compoundButton);
        }
        Drawable drawable = null;
        // The field lookup runs once. The flag is set even when the lookup fails, so a missing
        // field is not searched for again.
        if (!buttonFieldResolved) {
            try {
                Field declaredField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                buttonDrawableField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
            }
            buttonFieldResolved = true;
        }
        Field field = buttonDrawableField;
        if (field != null) {
            try {
                drawable = (Drawable) field.get(compoundButton);
            } catch (IllegalAccessException e) {
                Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e);
                // After an access failure the field is dropped, and later calls return null
                // without retrying.
                buttonDrawableField = null;
            }
        }
        return drawable;
    }

    public static String joinToString(List list, String separator, Function1 transform, int mask) {
        // Bit 1 of mask replaces the separator with ", ". Bit 32 discards the transform.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            // The separator goes before every element except the first. An empty list yields "".
            if (++count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                LayoutModifiers.transformItem(element);
                throw null;
            }
            // A null element keeps isText true and is appended as a null CharSequence, which
            // StringBuilder writes as "null".
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(element));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    // List entry: optional leading content, then the title and the supporting content; dimmed when disabled.
    public static final void renderComposable(ComposableLambda title, UiModifier modifier, UiModifier contentModifier,
            boolean enabled, boolean interactive, float horizontalPadding, float verticalPadding,
            VerticalAlignment alignment, Function2 supportingContent, Function2 leadingContent,
            Function2 trailingContent, Composer composer, int changed, int defaults) {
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
            composer.skipToGroupEnd();
            finalContentModifier = contentModifier;
            finalAlignment = alignment;
            finalSupporting = supportingContent;
            finalTrailing = trailingContent;
        } else {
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
            boolean hasNodeApplier = composer.getApplier() instanceof NodeApplier;
            if (!hasNodeApplier) {
                RuntimeFunctions.invalidApplier();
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
            UiModifier rowModifier = androidx.compose.foundation.layout.B88bbB888BB_2.b8BBbbBb8bB8(
                    androidx.compose.foundation.layout.BB8Bb8bBbB88_2.B88bbB888BB(
                            androidx.compose.foundation.layout.B88bbB888BB_2.B88b8bB8bBbb(modifier), 1.0F),
                    horizontalPadding, verticalPadding);
            RowArrangement rowArrangement = Arrangements.START;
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
            UiModifier textModifier = !enabled ? com.facebook.appevents.bB88_2.B8BB8bb(filled, 0.38F) : filled;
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
        int dirty1Base = changed1 | 0x36;
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.changedInstance(content) ? 256 : 128)
                : dirty1Base;
        VerticalAlignment finalVerticalAlignment;
        HorizontalArrangement finalHorizontalArrangement;
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalVerticalAlignment = verticalAlignment;
            finalHorizontalArrangement = horizontalArrangement;
        } else {
            int stateFlags = dirtyAll >> 3 & 0xe;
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
                remembered = new PropertyRef(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(remembered);
            }
            ItemProviderRef itemProvider = (ItemProviderRef) remembered;
            int semanticsFlags = stateFlags | dirtyAll >> 9 & 0x70;
            int semanticsInvalid = (semanticsFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (semanticsFlags & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.changed(true)
                    || (semanticsFlags & 0x30) == 32 ? 1 : 0) | semanticsInvalid;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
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
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            int policyFlags = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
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
            int beyondFlags = stateFlags | dirtyAll >> 18 & 0x70;
            int beyondInvalid = (beyondFlags & 0xe ^ 6) > 4 && composer.changed(state)
                    || (beyondFlags & 6) == 4 ? 1 : 0;
            int beyondChanged = ((beyondFlags & 0x70 ^ 0x30) > 32 && composer.changed(0) ? 1 : 0) | beyondInvalid;
            Object rememberedBeyond = composer.rememberedValue();
            if (beyondChanged != 0 || rememberedBeyond == empty) {
                rememberedBeyond = new ListBeyondBoundsState(state, 0);
                composer.updateRememberedValue(rememberedBeyond);
            }
            ListBeyondBoundsState beyondState = (ListBeyondBoundsState) rememberedBeyond;
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            int beyondPolicyFlags = 0x200 | reverseFlags | dirtyAll & 0x380000;
            // The two branches use different group keys so their remembered slots stay separate
            // when userScrollEnabled flips.
            if (!userScrollEnabled) {
                composer.startReplaceGroup(-1890658823);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1890632411);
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

    public static Set getEmojiConsistencySet() {
        try {
            // The class is looked up by name at runtime, so any failure, including its absence,
            // gives an empty set.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            // Every entry must be a code point sequence
            for (Object obj : set) {
                if (!(obj instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    public static final int keyActionToState(KeyEvent event) {
        switch (event.getAction()) {
            // KeyEvent.ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1. Any other action
            // maps to 0.
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    public static final long keyCodeToFlag(KeyEvent event) {
        return InputModifiers.keyOf(event.getKeyCode());
    }

    public static final String formatFloat(float f) {
        // NaN and the infinities must be caught before scaling, because casting them to int gives
        // 0 or saturates and would print a number.
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        int max = Math.max(1, 0);
        // max is always 1, so the factor is 10 and one decimal place is kept.
        float factor = (float) Math.pow(10.0F, max);
        float scaled = f * factor;
        int truncated = (int) scaled;
        // Rounds half up on the scaled value. For 2.25f: scaled 22.5, truncated 22, difference
        // 0.5, so 23 / 10 = 2.3.
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return max > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    public static boolean isPgpEncryptedMultipart(Part part) {
        if (!MimeHelper.isSameMimeType(part.getMimeType(), "multipart/encrypted")) {
            // Precondition: callers must pass a multipart/encrypted part. The protocol comparison
            // ignores case, and a missing protocol gives false.
            throw new IllegalArgumentException("Part is not multipart/encrypted!");
        }
        return "application/pgp-encrypted".equalsIgnoreCase(MimeHelper.getHeaderParameter(part.getContentType(), "protocol"));
    }

    public static boolean isPgpSignedMultipart(Part part) {
        if (!MimeHelper.isSameMimeType(part.getMimeType(), "multipart/signed") || !(part.getBody() instanceof MultipartBody)) {
            return false;
        }
        Multipart multipart = (MultipartBody) part.getBody();
        // A signed multipart must have exactly two parts: the content first and the signature
        // second.
        if (multipart.parts.size() != 2) {
            return false;
        }
        String protocol = MimeHelper.getHeaderParameter(part.getContentType(), "protocol");
        // Without a protocol parameter, the part counts only when its first part has no
        // Content-Type header. Otherwise the protocol must match the second part's type.
        boolean missingProtocol = protocol == null && multipart.getBodyPart(0).contentTypeHeader == null;
        boolean protocolMatches = MimeHelper.isSameMimeType(protocol, multipart.getBodyPart(1).getMimeType());
        return missingProtocol || protocolMatches;
    }

    public static boolean isPgpEncryptedPart(Part part) {
        if (!MimeHelper.isSameMimeType(part.getMimeType(), "multipart/encrypted") || !(part.getBody() instanceof MultipartBody)) {
            return false;
        }
        Multipart multipart = (MultipartBody) part.getBody();
        if (multipart.parts.size() != 2) {
            return false;
        }
        String protocol = MimeHelper.getHeaderParameter(part.getContentType(), "protocol");
        // This is the mirror of the signed check: the protocol is matched against the first part,
        // and the no-protocol case needs the second part to lack a Content-Type header.
        boolean missingProtocol = protocol == null && multipart.getBodyPart(1).contentTypeHeader == null;
        boolean protocolMatches = MimeHelper.isSameMimeType(protocol, multipart.getBodyPart(0).getMimeType());
        return missingProtocol || protocolMatches;
    }

    public static boolean isPgpPart(Part part) {
        if (!part.isMimeType("text/plain") && !part.isMimeType("application/pgp")) {
            return false;
        }
        String text = MimeHelper.getTextFromPart(part, 36L);
        // Null or empty text is never PGP. Leading whitespace is trimmed so indented armour still
        // matches.
        if (!(text == null || text.length() == 0)) {
            String trimmed = text.trim();
            if (trimmed.startsWith("-----BEGIN PGP MESSAGE-----") || trimmed.startsWith("-----BEGIN PGP SIGNED MESSAGE-----")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPgpMessage(Part part) {
        if (part == null) {
            return false;
        }
        if (!part.isMimeType("text/plain") && !part.isMimeType("application/pgp")) {
            return false;
        }
        String text = MimeHelper.getTextFromPart(part, 36L);
        if (text != null && text.length() != 0) {
            // Unlike isPgpPart, only an encrypted armour header counts here, not a signed one.
            return text.trim().startsWith("-----BEGIN PGP MESSAGE-----");
        }
        return false;
    }

    public static BodyPart getPlainTextAlternative(Part part) {
        BodyPart firstPart;
        Body body = part.getBody();
        if (part.isMimeType("multipart/alternative") && (body instanceof Multipart)) {
            Multipart multipart = (Multipart) body;
            // Only the first alternative is considered, and only when it looks like PGP. Empty or
            // non-PGP alternatives give null.
            if (multipart.parts.size() == 0 || !isPgpPart(firstPart = multipart.getBodyPart(0))) {
                return null;
            }
            return firstPart;
        }
        return null;
    }

    public static ArrayList collectLeafParts(Part root) {
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        stack.push(root);
        while (!stack.isEmpty()) {
            Part part = (Part) stack.pop();
            Body body = part.getBody();
            // A matching part is collected and not descended into, so nested matches inside it are
            // not returned.
            if (isPgpPart(part)) {
                arrayList.add(part);
            } else if (body instanceof Multipart) {
                Multipart multipart = (Multipart) body;
                // Children are pushed in reverse so they pop, and are collected, in document
                // order. The explicit stack avoids deep recursion on nested multiparts.
                for (int index = multipart.parts.size() - 1; index >= 0; index--) {
                    stack.push(multipart.getBodyPart(index));
                }
            }
        }
        return arrayList;
    }

    public static ArrayList collectEncryptedParts(Part root) {
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        stack.push(root);
        while (!stack.isEmpty()) {
            Part part = (Part) stack.pop();
            Body body = part.getBody();
            if (isPgpEncryptedPart(part)) {
                arrayList.add(part);
            } else if (body instanceof Multipart) {
                Multipart multipart = (Multipart) body;
                for (int index = multipart.parts.size() - 1; index >= 0; index--) {
                    stack.push(multipart.getBodyPart(index));
                }
            }
        }
        return arrayList;
    }

    public static ArrayList extractMessageIds(List list) {
        // Every element must be a MessageReference, or the cast throws.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((MessageReference) it.next()).toIdentityString());
        }
        return arrayList;
    }

    public static ArrayList toMessageReferences(ArrayList arrayList) {
        ArrayList references = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            MessageReference reference = MessageReferences.parse(str);
            // Unparseable strings are logged and dropped, so the result can be shorter than the
            // input. Order is kept.
            if (reference != null) {
                references.add(reference);
            } else {
                Object[] args = {str};
                AppLog.DEFAULT.log("Invalid message reference: %s", args);
            }
        }
        return references;
    }

    public static final boolean isFlagged(Element element) {
        Object obj;
        if (element instanceof FlaggedElement) {
            obj = element;
        } else {
            obj = null;
        }
        FlaggedElement flaggedElement = (FlaggedElement) obj;
        // Null and non-flaggable elements count as not flagged.
        return flaggedElement != null && flaggedElement.flagged;
    }

    /**
     * The double is narrowed to float before packing, so anything beyond float precision is
     * rounded. The type bits are fixed at 1L << 32.
     */
    public static final long packDouble(double value) {
        return packLongFloat(4294967296L, (float) value);
    }

    /**
     * The int is converted to float, so magnitudes above 2^24 lose precision: 16777217 packs as
     * 16777216.0f.
     */
    public static final long packInt(int value) {
        return packLongFloat(4294967296L, value);
    }

    // Combines the unit type bits with the raw bits of the float value.
    public static final long packLongFloat(long unitType, float value) {
        // The 0xffffffffL mask stops a negative float's sign bit from spreading into the upper
        // half. -1.0f has the bits 0xBF800000, which sign-extend to 0xFFFFFFFFBF800000 and would
        // overwrite the type bits. Masked and ORed with 1L << 32, it becomes 0x1BF800000.
        long packed = unitType | Float.floatToIntBits(value) & 0xffffffffL;
        UnitType[] types = TextUnits.TYPES;
        return packed;
    }

    public static final boolean isIntPacked(long packed) {
        UnitType[] types = TextUnits.TYPES;
        // True only when bits 32 to 39 are all clear. 1095216660480 is 0xFF00000000. The pack
        // helpers here always set bit 32, so for example packInt(2) gives 0x1_4000_0000, whose
        // masked bits are 0x1_0000_0000, and the result is false.
        return (packed & 1095216660480L) == 0;
    }

    public static final float getEllipsisLeftOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        LayoutCompatMode mode = LayoutCompat.DEFAULT;
        // Applies only to left-to-right lines (direction 1) that are ellipsized and start left of
        // 0. Everything else returns 0.
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i)) - lineLeft;
        float measureText = paint.measureText("…") + primaryHorizontal;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        // The ellipsis width is added to the visible text width. When the alignment mapping gives
        // 1, the leftover space is halved. Width 100, text plus ellipsis 80, lineLeft -10: 10 + 10
        // = 20, otherwise 10 + 20 = 30.
        return Math.abs(lineLeft) + ((paragraphAlignment != null ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1 ? (layout.getWidth() - measureText) / 2.0f : layout.getWidth() - measureText);
    }

    public static final float getEllipsisRightOffset(Layout layout, int i, Paint paint) {
        LayoutCompatMode mode = LayoutCompat.DEFAULT;
        // This mirrors the left case for right-to-left lines (direction -1) whose right edge
        // passes the layout width.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i));
            float lineRight = layout.getLineRight(i) - primaryHorizontal;
            float measureText = paint.measureText("…") + lineRight;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            return (paragraphAlignment != null ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1 ? (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measureText) / 2.0f) : (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measureText);
        }
        return 0.0f;
    }

    public static void reportUndeliverable(Throwable error) {
        // A null error is replaced by a NullPointerException so the handler below never receives
        // null.
        if (error == null) {
            int mode = ErrorSettings.MODE;
            error = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
        } else if (!(error instanceof ErrorNotImplemented) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeFailure)) {
            String str = "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + error;
            error = new UndeliverableError(str, error);
        }
        // The stack trace is printed before the error goes to the current thread's
        // uncaught-exception handler.
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void logOmidError(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    public static TimedSpec timedSpec(int duration, SpecEasing easing) {
        return new TimedSpec(duration, easing, 0, new SpecOptions(), 0);
    }

    public static void startReplyActivity(Context context, MessageReference messageReference, boolean replyAll, OpenPgpDecryptionResult decryptionResult, boolean aiReply) {
        Intent intent = new Intent(context, CreateMessageActivity.class);
        intent.putExtra("message_decryption_result", decryptionResult);
        intent.putExtra("message_reference", messageReference.toIdentityString());
        intent.putExtra("message_ai_reply", aiReply);
        // The reference travels as its identity string. messageReference must not be null.
        intent.setAction(replyAll ? "allmail.ai.email.app.intent.action.REPLY_ALL" : "allmail.ai.email.app.intent.action.REPLY");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is silently ignored after the call is logged.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static void openComposeWithAccount(Account account, Context context) {
        Account defaultAccount = ((AccountRepository) org.koin.java.KoinJavaComponent.get(AccountRepository.class)).getDefaultAccount();
        // An explicit account wins over the default. With neither, no screen opens.
        if (account != null || defaultAccount != null) {
            String str = account == null ? defaultAccount.uuid : account.uuid;
            Intent intent = new Intent(context, CreateMessageActivity.class);
            intent.putExtra("account", str);
            intent.setAction("allmail.ai.email.app.intent.action.COMPOSE");
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
        }
    }

    public static void runSuspended(Function2 block, Continuation receiver, Continuation completion) {
        try {
            Dispatching.resumeCancellable(CoroutineStarts.intercept(CoroutineStarts.create(completion, block, receiver)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            // A failure while starting is reported to the completion and then rethrown, so the
            // caller sees it too.
            completion.resumeWith(kotlin.ResultKt.createFailure(th));
            throw th;
        }
    }

    public static void applyWatermark(PAGRequest request, String bidResponse, MediationAdConfiguration configuration) {
        // Nothing is added unless both the bid response and the watermark are non-empty.
        if (TextUtils.isEmpty(bidResponse)) {
            return;
        }
        String watermark = configuration.getWatermark();
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        // Extras already on the request are kept. A new map is used only when there are none.
        Map<String, Object> extraInfo = request.getExtraInfo();
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("admob_watermark", watermark);
        request.setExtraInfo(extraInfo);
    }

    public static Component createPairComponent(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(libraryVersion, 16);
        return builder.build();
    }

    public static Component registerComponent(String name, VersionExtractor extractor) {
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new ContextVersionFactory(name, extractor, 6);
        return builder.build();
    }

    public static String readStreamToString(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            // The bytes are decoded with the platform default charset, and the stream is left open
            // for the caller to close.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            char[] buffer = new char[1024];
            StringBuilder sb = new StringBuilder();
            while (true) {
                // Reads in chunks of 1024 chars until read returns -1.
                int read = bufferedReader.read(buffer);
                if (read != -1) {
                    sb.append(buffer, 0, read);
                } else {
                    return sb.toString();
                }
            }
        } else {
            throw new IOException("Input stream must not be null");
        }
    }

    public static StoreVersion readStoredAppVersion() {
        StoreVersion storeVersion = null;
        JSONObject json;
        int versionCode;
        String whatsNew;
        Throwable error;
        try {
            String stored = RemoteSettings.getInstance().config.getString("json_app_version_in_store");
            if (TextUtils.isEmpty(stored)) {
                // A missing or empty setting yields null.
                return storeVersion;
            }
            String copy = new String(stored);
            json = new JSONObject(copy);
            versionCode = json.getInt("int_versioncode");
            // str_versionname must be present even though its value is not kept. Without it, the
            // whole result is null.
            json.getString("str_versionname");
            whatsNew = json.getString("str_whatsnew");
            storeVersion = new StoreVersion();
        } catch (Exception e) {
            error = e;
            error.printStackTrace();
            return storeVersion;
        }
        try {
            // force_upgrade is optional. The other three keys are required.
            storeVersion.forceUpgrade = json.getBoolean("force_upgrade");
        } catch (Exception e) {
            // A missing flag keeps the default
        }
        try {
            storeVersion.versionCode = versionCode;
            storeVersion.whatsNew = whatsNew;
            return storeVersion;
        } catch (Exception e) {
            error = e;
        }
        error.printStackTrace();
        return storeVersion;
    }
}
