package app.allatia.ui;

import locals.DensityLocal;

import androidx.compose.material3.MinimumInteractiveModifier;

import app.ui.actions.ComposeKeys;
import app.ui.actions.GroupKey;
import kotlin.jvm.functions.Function0;
import app.ui.actions.ObjectsRef;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ContentSpec;

import interaction.InteractionSource;

import shape.Shape;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import effects.ElevationSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.conversion.ConversionUtils;

import androidx.compose.foundation.layout.BoxKt; import androidx.compose.ui.node.ComposeUiNode;

import ui.density.Density;

/**
 * Composable lambda of arity 2 (composer, changed flags) that draws a clickable surface box and
 * emits the content inside it.
 */
public final class ModalSurfaceContent extends Lambda implements Function2 {

    public final Modifier modifier;

    public final InteractionSource interactionSource;

    public final long color;

    public final float tonalElevation;

    public final Shape shape;

    public final boolean enabled;

    public final Function0 onClick;

    public final float shadowElevation;

    public final Function2 content;

    public ModalSurfaceContent(Modifier modifier, InteractionSource interactionSource, long color, float tonalElevation, Shape shape, boolean enabled, Function0 onClick, float shadowElevation, ComposableLambda content) {
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags are 2 and the composer is skipping, nothing
        // changed, so the whole group is skipped.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ContentSpec alignment = Alignment.DEFAULT;
            // The minimum interactive size comes after the caller's modifier, so it applies on top
            // of the caller's own sizing.
            Modifier sizedModifier = this.modifier.then(MinimumInteractiveModifier.INSTANCE);
            long surfaceColor = FocusTransactions.elevatedColor(this.color, this.tonalElevation, composer);
            Object density = composer.consume(DensityLocal.LOCAL_DENSITY);
            float elevation = this.shadowElevation;
            // Shadow elevation is converted to pixels with the density read from the composition
            // on every run, so density changes take effect.
            Modifier surfaceModifier = FocusTransactions.surface(sizedModifier, this.interactionSource, surfaceColor, ((Density) density).toPx(elevation));
            ElevationSpec indication = Colors8.create(0.0f, composer, 0, 7);
            boolean isEnabled = this.enabled;
            // The clickable modifier gets the shape, indication, enabled flag and onClick, and
            // wraps the colored surface.
            Modifier clickableModifier = androidx.compose.foundation.B88b8bB8bBbb_2.BB8Bb8bBbB88(surfaceModifier, this.shape, indication, isEnabled, null, this.onClick, 24);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ObjectsRef.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs a ComposerImpl applier; any other applier stops here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the box node, then update its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            GroupKey setCompositeKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on insert or when the remembered value differs, so unchanged
            // hashes cause no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ConversionUtils.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Content runs after the node's modifier is set, so it becomes a child of this box;
            // end(true) closes the node opened above.
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
