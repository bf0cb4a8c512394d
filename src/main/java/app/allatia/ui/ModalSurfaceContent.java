/*
 * Composable body that emits one box layout node holding the given content, styled as an elevated,
 * clickable surface. The modifier chain is built in order: the caller's modifier, then a minimum
 * interactive size, then the surface with a color derived from color and tonalElevation, the
 * stored Shape and the shadow elevation converted with the current density, then click handling
 * with the stored interaction source, enabled flag and onClick. The constructor only captures
 * these values; the Compose runtime calls invoke with the composer and a changed-flags integer.
 * The content runs inside the node, so whatever it emits becomes the box's children.
 */
package app.allatia.ui;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material3.MinimumInteractiveModifier;



import kotlin.jvm.functions.Function0;


import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.Indication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import util.conversion.ConversionUtils;

import androidx.compose.foundation.layout.BoxKt; import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Density;

public final class ModalSurfaceContent extends Lambda implements Function2 {

    public final Modifier modifier;

    /**
     * Holds the Shape handed to the surface modifier.
     */
    public final Shape interactionSource;

    public final long color;

    public final float tonalElevation;

    /**
     * Holds the MutableInteractionSource handed to the clickable modifier.
     */
    public final MutableInteractionSource shape;

    public final boolean enabled;

    public final Function0 onClick;

    public final float shadowElevation;

    /**
     * Invoked inside the box node with the same composer and a changed value of 0.
     */
    public final Function2 content;

    public ModalSurfaceContent(Modifier modifier, Shape interactionSource, long color, float tonalElevation, MutableInteractionSource shape, boolean enabled, Function0 onClick, float shadowElevation, ComposableLambda content) {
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
        // The low two bits equal to 2 with the composer skipping means nothing changed, so the
        // whole group is skipped; any other case recomposes.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            Alignment alignment = Alignment.Companion.getTopStart();
            Modifier sizedModifier = this.modifier.then(MinimumInteractiveModifier.INSTANCE);
            // The tonal elevation is folded into the color here, before the surface modifier is
            // built, so the surface receives the final color.
            long surfaceColor = FocusTransactions.elevatedColor(this.color, this.tonalElevation, composer);
            Object density = composer.consume(CompositionLocalsKt.getLocalDensity());
            float elevation = this.shadowElevation;
            // The shadow elevation is passed in pixels for the current density, read from the
            // LocalDensity composition local.
            Modifier surfaceModifier = FocusTransactions.surface(sizedModifier, this.interactionSource, surfaceColor, SurfaceParts.toPx((Density) density, elevation));
            Indication indication = Colors8.create(0.0f, composer, 0, 7);
            boolean isEnabled = this.enabled;
            Modifier clickableModifier = SurfaceParts.clickable(surfaceModifier, this.shape, indication, isEnabled, null, this.onClick, 24);
            // A top-start box policy; the true argument propagates the box's minimum constraints
            // to its children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission only works with the applier type checked here; any other applier ends
            // the call with an error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the box node, then update its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each node property is pushed only when the node is new or the value differs from the
            // remembered one, which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ai.textpreferences.RouteNodes.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // The content must run between node start and endNode so its output is nested under
            // this box.
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
