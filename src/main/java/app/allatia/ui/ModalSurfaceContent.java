package app.allatia.ui;

import locals.DensityLocal;

import androidx.compose.material3.MinimumInteractiveModifier;

import app.ui.actions.ComposeKeys;
import app.ui.actions.GroupKey;
import node.NodeFactory;
import app.ui.actions.ObjectsRef;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocals;
import runtime.ContentSpec;

import interaction.InteractionSource;

import shape.Shape;

import modifier.BoxAlignment;
import modifier.ComposeModifier;
import modifier.ModifierMaterializer;

import measure.Extent;

import effects.ElevationSpec;

import functions.ComposableCallback;
import functions.Continuation;

import lambda.ComposableLambda;

import jvm.Intrinsics;
import jvm.LambdaBase;

import core.Unit;

import util.conversion.ConversionUtils;

import layout.Layouts;

import ui.density.Density;

/**
 * Composable lambda of arity 2 (composer, changed flags) that draws a clickable surface box and
 * emits the content inside it.
 */
public final class ModalSurfaceContent extends LambdaBase implements Continuation {

    public final ComposeModifier modifier;

    public final InteractionSource interactionSource;

    public final long color;

    public final float tonalElevation;

    public final Shape shape;

    public final boolean enabled;

    public final ComposableCallback onClick;

    public final float shadowElevation;

    public final Continuation content;

    public ModalSurfaceContent(ComposeModifier modifier, InteractionSource interactionSource, long color, float tonalElevation, Shape shape, boolean enabled, ComposableCallback onClick, float shadowElevation, ComposableLambda content) {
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
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            ContentSpec alignment = Alignment.DEFAULT;
            // The minimum interactive size comes after the caller's modifier, so it applies on top
            // of the caller's own sizing.
            ComposeModifier sizedModifier = this.modifier.then(MinimumInteractiveModifier.INSTANCE);
            long surfaceColor = FocusTransactions.elevatedColor(this.color, this.tonalElevation, composer);
            Object density = composer.consume(DensityLocal.LOCAL_DENSITY);
            float elevation = this.shadowElevation;
            // Shadow elevation is converted to pixels with the density read from the composition
            // on every run, so density changes take effect.
            ComposeModifier surfaceModifier = FocusTransactions.surface(sizedModifier, this.interactionSource, surfaceColor, ((Density) density).toPx(elevation));
            ElevationSpec indication = Colors8.create(0.0f, composer, 0, 7);
            boolean isEnabled = this.enabled;
            // The clickable modifier gets the shape, indication, enabled flag and onClick, and
            // wraps the colored surface.
            ComposeModifier clickableModifier = androidx.compose.foundation.B88b8bB8bBbb_2.BB8Bb8bBbB88(surfaceModifier, this.shape, indication, isEnabled, null, this.onClick, 24);
            Extent measurePolicy = Layouts.boxMeasurePolicy(BoxAlignment.TOP_START, true);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentLocals();
            ComposeModifier materializedModifier = ModifierMaterializer.materialize(clickableModifier, composer);
            ObjectsRef.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeKeys.CONSTRUCTOR;
            // Emitting a node needs a ComposerImpl applier; any other applier stops here.
            if (!(composer.applier instanceof ComposerImpl)) {
                ChangedFlags.invalidApplier();
                throw null;
            }
            // Emit the box node, then update its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ChangedFlags.setValue(composer, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            ChangedFlags.setValue(composer, ComposeKeys.SET_LOCALS, locals);
            GroupKey setCompositeKeyHash = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on insert or when the remembered value differs, so unchanged
            // hashes cause no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ConversionUtils.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ChangedFlags.setValue(composer, ComposeKeys.SET_MODIFIER, materializedModifier);
            // Content runs after the node's modifier is set, so it becomes a child of this box;
            // end(true) closes the node opened above.
            this.content.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
