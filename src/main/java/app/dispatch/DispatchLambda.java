/*
 * Bundles twenty-two numbered actions plus a default into one zero-argument function object. The
 * constructor stores a case number, a receiver and an argument, and invoke() switches on the case
 * number, casts the two stored objects to the types that branch expects, and runs it. The branches
 * cover several jobs: building enum and object serial descriptors, updating text-field state,
 * resolving objects from the Koin root scope, placing layout coordinators, and collecting
 * semantics from modifier node chains. Others report accessibility scroll changes and compute a
 * drag point for a selection handle. Each branch returns either Unit or its computed value, and a
 * case number paired with the wrong operand types fails at the first cast.
 */
package app.dispatch;

import textfield.TextSource;
import textfield.FieldState;

import platform.ScrollObservation;
import platform.NodeWithBounds;

import layout.CompositionKeys;
import layout.PlacingScope;

import android.content.ComponentCallbacks;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.BbBbb8bB8bbb_2;

import androidx.compose.runtime.MutableState;

import nodes.HeadNode;
import nodes.Analytics;
import nodes.NodeUtils;
import nodes.ObserverHost;
import nodes.PlacementRecord;
import nodes.NodeCallback;
import nodes.MeasurePass;
import nodes.TreeNode;
import nodes.SemanticsSource;
import nodes.Owners;
import nodes.ScopeProvider;

import data.LoadedData;
import data.DataSource;

import java.util.HashMap;

/**
 * Function object whose {@link #invoke()} runs one of several small actions,
 * selected by {@link #caseId}, on {@link #receiver} and {@link #argument}.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(). Values 0 through 21 each have their own case, and every
     * other value falls to the default branch.
     */
    public final int caseId;
    /**
     * First operand, cast by each branch to its own expected type, so it must agree with caseId.
     */
    public final Object receiver;
    /**
     * Second operand, cast per branch like receiver. Cases 0 and 1 read it as the serial name
     * string.
     */
    public final Object argument;

    /**
     * General constructor; nothing checks that caseId matches the operand types until invoke()
     * casts them.
     */
    public DispatchLambda(int caseId, Object receiver, Object argument) {
        // Arity zero, matching Function0.
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs the branch chosen by caseId. The locals declared first are shared scratch slots that
     * only some branches use.
     */
    @Override
    public final Object invoke() {
        // Holds the field's text in case 18, so its length can be tested once result shows it is
        // present.
        text.AnnotatedText pending = null;
        // Case 8 returns this slot directly, so it stays null when the coordinates are detached.
        Object result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object recv = receiver;
        Object arg = this.argument;
        switch (caseId) {
            case 0:
                {
                    // Builds a descriptor with one element per enum constant, in declaration
                    // order, named by the argument string.
                    enums.EnumSource enumHolder = (enums.EnumSource) recv;
                    // getClass() throws NullPointerException for a null holder before values is
                    // read.
                    enumHolder.getClass();
                    Enum[] constants = (Enum[]) enumHolder.values;
                    int length = constants.length;
                    String serialName = (String) arg;
                    // The table is sized to the enum's constant count. Each constant then advances
                    // addedCount and fills that slot with its name, marked not optional and with
                    // no annotations.
                    GeneratedDescriptor table = new SyncHost(serialName, length);
                    for (Enum e : constants) {
                        String name = e.name();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
                        int i = table.addedCount + 1;
                        table.addedCount = i;
                        String[] names = table.names;
                        names[i] = name;
                        table.optional[i] = false;
                        table.annotations[i] = null;
                        // Once the last element is added, build the name-to-index lookup.
                        if (i == table.elementCount - 1) {
                            // The lookup covers the whole names array, so constants A, B, C give
                            // A→0, B→1, C→2. If two names are equal, put keeps the later index.
                            HashMap map = new HashMap<>();
                            int count = names.length;
                            for (int index = 0; index < count; index++) {
                                Integer integer = index;
                                map.put(names[index], integer);
                            }
                            table.indices = map;
                        }
                    }
                    return table;
                }
            case 1:
                {
                    // Builds an OBJECT-kind serial descriptor with no type parameters, named by
                    // the argument string.
                    kotlinx.serialization.descriptors.StructureKind.OBJECT kind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                    kotlinx.serialization.descriptors.SerialDescriptor[] typeParams = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                    Sync sync = (Sync) recv;
                    // The Sync receiver and the selector 3 are wrapped together as the builder
                    // block passed to buildSerialDescriptor.
                    builders.BuilderAction action = new builders.BuilderAction(sync, 3);
                    return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String) arg, kind, typeParams,
                            action);
                }
            // Passes the event to the receiver's listener and returns Unit.
            case 2:
                {
                    ((events.ListenerSource) recv).listener.invoke((events.Event) arg);
                    return unit;
                }
            case 3:
                {
                    // Writes the new value into the state only when its selection or composition
                    // differs from the current one, so an equal value leaves the state untouched.
                    input.FieldValue value = (input.FieldValue) recv;
                    long range = value.selection;
                    MutableState state = (MutableState) arg;
                    // Selection is compared as a packed range. Composition is compared with
                    // areEqual, which also counts two nulls as equal.
                    if (text.Span.equalsRange(range, ((input.FieldValue) state.getValue()).selection)) {
                        text.Span composition = ((input.FieldValue) state.getValue()).composition;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(value.composition, composition)) {
                            return unit;
                        }
                    }
                    state.setValue(value);
                    return unit;
                }
            case 4:
                {
                    // Wraps the options' action code in an ImeAction for the field's handler and
                    // returns TRUE unconditionally.
                    textfield.ImeActionHandler handler = ((FieldState) recv).onImeAction;
                    int action = ((input.ImeOptions) arg).action;
                    handler.invoke(new input.ImeAction(action));
                    return Boolean.TRUE;
                }
            // Hands the argument to the sink and returns Unit.
            case 5:
                {
                    ((sinks.Sink) recv).accept(arg);
                    return unit;
                }
            case 6:
                {
                    // Resolves a CoroutineScope from the component's Koin root scope, qualified by
                    // the holder's name, so each name selects its own named definition.
                    org.koin.core.scope.Scope helper = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks) recv).getScopeRegistry().getRootScope();
                    kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class);
                    return helper.get(type, org.koin.core.qualifier.QualifierKt.named(((app.keys.CoroutineNameHolder) arg).name), null);
                }
            case 7:
                {
                    cache.LazyHolder holder = (cache.LazyHolder) recv;
                    // Creates the cached value only on the first run. Later runs keep it even if a
                    // different config is passed.
                    if (holder.cached == null) {
                        holder.cached = holder.create((config.Config) arg);
                    }
                    return unit;
                }
            case 8:
                {
                    geometry.Area area = (geometry.Area) recv;
                    // A non-null area is returned unchanged. Otherwise a shape is built from 0L
                    // and the coordinates' unpacked size, but only while the coordinates are
                    // attached; detached coordinates yield null.
                    if (area == null) {
                        layout.LayoutCoords coords = (layout.LayoutCoords) arg;
                        if (!coords.isAttached()) {
                            coords = null;
                        }
                        if (coords != null) {
                            result = shapes.ScopeLists.fromSize(0L,
                                    app.util2.AppUtils.unpackSize(coords.size()));
                        }
                    } else {
                        result = area;
                    }
                    return result;
                }
            case 9:
                // Delegates to a static helper that takes the receiver explicitly.
                return handlers.Handler.handle((handlers.Handler) recv, (messages.Message) arg);
            case 10:
                // Delegates key handling to the host view's static helper and returns its result.
                return platform.HostView.handleKey((platform.HostView) recv, (KeyEvent) arg);
            case 11:
                {
                    // Compares each axis's current scroll value with the last one recorded. If
                    // either moved, it refreshes the focus overlay, invalidates the view, stores
                    // the ranges under the node's virtual id and reports a subtree change. Every
                    // run then records the current values.
                    ScrollObservation scroll = (ScrollObservation) recv;
                    semantics.ScrollRange horizontal = scroll.horizontalRange;
                    semantics.ScrollRange vertical = scroll.verticalRange;
                    Float oldX = scroll.oldX;
                    Float oldY = scroll.oldY;
                    // An axis with no range or no previous value counts as zero movement, so the
                    // first observation never reports a scroll. For example, old 10 and current 25
                    // give dx 15.
                    float dx = horizontal != null && oldX != null
                            ? ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                    float dy = vertical != null && oldY != null
                            ? ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;
                    if (dx != 0.0F || dy != 0.0F) {
                        platform.AccessibilityBridge bridge = (platform.AccessibilityBridge) arg;
                        int virtualId = bridge.virtualIdOf(scroll.nodeId);
                        NodeWithBounds focused = (NodeWithBounds) bridge.nodeMap().get(bridge.focusedId);
                        if (focused != null) {
                            try {
                                highlight.FocusOverlay overlay = bridge.overlay;
                                if (overlay != null) {
                                    overlay.setBounds(bridge.boundsOf(focused));
                                }
                            } catch (IllegalStateException e) {}
                        }
                        bridge.view.invalidate();
                        // Changed ranges are reported only when the scrolled node is in the map
                        // and has a semantics node with a layout node.
                        NodeWithBounds entry = (NodeWithBounds) bridge.nodeMap().get(virtualId);
                        if (entry != null) {
                            semantics.AccessNode node = entry.node;
                            if (node != null) {
                                TreeNode layoutNode = node.layoutNode;
                                if (layoutNode != null) {
                                    // Only axes that have a range are stored; the other axis's
                                    // earlier entry is left as it was.
                                    if (horizontal != null) {
                                        bridge.horizontalRanges.put(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        bridge.verticalRanges.put(virtualId, vertical);
                                    }
                                    bridge.notifySubtreeChanged(layoutNode);
                                }
                            }
                        }
                    }
                    // Old values are refreshed even when nothing moved, so the next comparison is
                    // against this run.
                    if (horizontal != null) {
                        scroll.oldX = (Float) horizontal.value.invoke();
                    }
                    if (vertical != null) {
                        scroll.oldY = (Float) vertical.value.invoke();
                    }
                    return unit;
                }
            case 12:
                // Resolves a Service from the Koin root scope with no qualifier, passing the
                // argument function as the parameters supplier.
                return ((org.koin.core.component.KoinComponent) recv).getKoin().getScopeRegistry().getRootScope()
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(services.Service.class), null,
                        (kotlin.jvm.functions.Function0) arg);
            case 13:
                {
                    // Level 2 is Log.VERBOSE, so the message is written only when verbose logging
                    // is enabled for this tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Animating to start");
                    }
                    androidx.fragment.app.b8BbB8B8b_2 effect = (androidx.fragment.app.b8BbB8B8b_2) recv;
                    BbBbb8bB8bbb_2 impl = effect.b8;
                    Object target = effect.B8bb8888888;
                    // Throws if the target is null, before it is handed to the call below.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(target);
                    ViewGroup group = (ViewGroup) arg;
                    // The effect and the container group are passed together in a new object as
                    // the second argument.
                    impl.bBBbBB8B8(target, new androidx.fragment.app.BbBbBB88b_2(effect, group));
                    return unit;
                }
            case 14:
                {
                    // Visits every occupied slot; each metadata word describes eight slots.
                    collections.HashSetStore set = (collections.HashSetStore) recv;
                    // Adds every element whose slot byte passes the check to the argument set.
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Words 0 through length-2 are scanned. With fewer than two words the loop
                    // never runs and Unit is returned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A word equal to the constant after this masking is skipped without
                            // reading any of its bytes.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 at lastGroup.
                                // Before it, group - lastGroup is negative, so its complement is
                                // non-negative and the shift yields 0. At lastGroup the complement
                                // is -1 and the unsigned shift yields 1.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // The low byte belongs to the current slot. A value below 128
                                    // has its high bit clear, and that slot's element at index
                                    // group*8 + slot is added.
                                    if ((0xffL & word) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        ((state.ElementSet) arg).add(element);
                                    }
                                    // Moves the next slot's byte into the low position.
                                    word >>= 8;
                                }
                                // Only lastGroup has a partial count, so a short group ends the
                                // walk.
                                if (slots != 8) {
                                    return unit;
                                }
                            }
                            // Covers the case where lastGroup itself was skipped by the word
                            // check.
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    // Runs only when the tail's aggregate mask has bit 8, meaning some node in the
                    // chain has that kind. Each head-to-child node with bit 8 is then searched
                    // depth-first for semantics sources, which write into the config held by the
                    // ObjectRef argument.
                    chain.NodeChain nodeChain = ((TreeNode) recv).chain;
                    if ((((modifiers.ModNode) nodeChain.tail).aggregateMask & 8) != 0) {
                        for (modifiers.ModNode node = (HeadNode) nodeChain.head; node
                                != null; node = node.child) {
                            if ((node.kindMask & 8) != 0) {
                                modifiers.ModNode current = node;
                                vectors.NodeStack stack = null;
                                while (current != null) {
                                    if (current instanceof SemanticsSource) {
                                        SemanticsSource source = (SemanticsSource) current;
                                        boolean merges = source.mergesDescendants();
                                        kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) arg;
                                        // A merging source replaces the holder's config with a
                                        // fresh one marked merging. Whatever was applied to the
                                        // previous config is not carried into the new one.
                                        if (merges) {
                                            semantics.NodeConfig nodeConfig = new semantics.NodeConfig();
                                            holder.element = nodeConfig;
                                            nodeConfig.merging = true;
                                        }
                                        // Marks whichever config is current, including one just
                                        // created above.
                                        if (source.clearsChildren()) {
                                            ((semantics.NodeConfig) holder.element).clearing = true;
                                        }
                                        source.applyTo((semantics.NodeConfig) holder.element);
                                    } else if ((current.kindMask & 8) != 0 && current instanceof Analytics) {
                                        modifiers.ModNode delegate = ((Analytics) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kindMask & 8) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        modifiers.ModNode[] buffer = new modifiers.ModNode[16];
                                                        stack = new vectors.NodeStack(buffer);
                                                    }
                                                    if (current != null) {
                                                        stack.push(current);
                                                        current = null;
                                                    }
                                                    stack.push(delegate);
                                                }
                                            }
                                        }
                                        // continue skips the pop, so the lone delegate is
                                        // processed next. Otherwise the next node comes from the
                                        // stack, and a null ends this search.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 16:
                {
                    // Places the pass's coordinator at the record's position plus the
                    // coordinator's own offset, with the record's z-index. An explicit layer is
                    // preferred, then placement with no layer block, then placement with the
                    // record's layer block.
                    MeasurePass pass = (MeasurePass) recv;
                    ScopeProvider provider = pass.coordinator().scopeProvider;
                    PlacingScope scope;
                    // Falls back to the HostView's placement scope, reached through the layout
                    // node's owner, when the coordinator has no provider or the provider has no
                    // scope.
                    if (provider == null || (scope = provider.placementScope) == null) {
                        scope = ((platform.HostView) Owners.require(pass.layoutNode)).getPlacementScope();
                    }
                    PlacementRecord placement = (PlacementRecord) arg;
                    kotlin.jvm.functions.Function1 layerBlock = placement.layerBlock;
                    graphics.Layer layer = placement.layer;
                    if (layer != null) {
                        nodes.Coordinator coordinator = pass.coordinator();
                        long position = placement.position;
                        float zIndex = placement.zIndex;
                        // getClass() throws for a null scope before track is called.
                        scope.getClass();
                        // Each of the three branches calls track with the scope before placing.
                        PlacingScope.track(scope, coordinator);
                        coordinator.placeWithLayer(pixels.PixelOffsets.add(position, coordinator.offset),
                                zIndex, layer);
                    } else if (layerBlock == null) {
                        layout.PlacedItem placed = pass.coordinator();
                        long position = placement.position;
                        float zIndex = placement.zIndex;
                        scope.getClass();
                        PlacingScope.track(scope, placed);
                        placed.placeAt(pixels.PixelOffsets.add(position, placed.offset), zIndex, null);
                    } else {
                        layout.PlacedItem placed = pass.coordinator();
                        long position = placement.position;
                        float zIndex = placement.zIndex;
                        scope.getClass();
                        PlacingScope.track(scope, placed);
                        placed.placeAt(pixels.PixelOffsets.add(position, placed.offset), zIndex, layerBlock);
                    }
                    return unit;
                }
            case 17:
                {
                    // Invokes the owner's callback with a NodeCallback wrapping the provider. A
                    // null callback makes this branch do nothing.
                    kotlin.jvm.functions.Function1 callback = ((ObserverHost) recv).owner.callback();
                    if (callback != null) {
                        ScopeProvider provider = (ScopeProvider) arg;
                        // Throws for a null provider before it is wrapped.
                        provider.getClass();
                        callback.invoke(new NodeCallback(provider));
                    }
                    return unit;
                }
            case 18:
                {
                    // The packed size is read from state first, on every run, even when the
                    // fallback position is returned.
                    long size = ((pixels.PixelSize) ((MutableState) arg).getValue()).packed;
                    selection.HandleController controller = (selection.HandleController) recv;
                    // Computes the point for a dragged selection handle. Each missing piece ends
                    // in the fixed fallback position below: no drag, no or empty text, no handle
                    // being dragged, no field state or no layout result.
                    geometry.Point drag = controller.dragPosition();
                    long position;
                    compute: {
                        if (drag != null) {
                            FieldState fieldState = controller.fieldState;
                            if (fieldState != null) {
                                TextSource source = fieldState.textSource;
                                if (source != null) {
                                    pending = source.text;
                                    result = pending;
                                }
                            }
                            // result mirrors pending, so pending is dereferenced only after the
                            // text is known to exist.
                            if (result != null && pending.text.length() != 0) {
                                textfield.HandleKind value = (textfield.HandleKind) controller.draggingHandle.getValue();
                                int kind;
                                if (value == null) {
                                    kind = -1;
                                } else {
                                    // The switch map turns the handle enum into a branch number. A
                                    // null handle gives -1 and skips to the fallback.
                                    kind = selection.HandleSwitch.$SwitchMap$textfield$HandleKind[value.ordinal()];
                                }
                                if (kind != -1) {
                                    long coordinate;
                                    // Kinds 1 and 2 take the high 32 bits of the packed selection
                                    // and kind 3 the low 32 bits; any other kind throws. For (5 <<
                                    // 32) | 9, kinds 1 and 2 give 5 and kind 3 gives 9.
                                    if (kind != 1 && kind != 2) {
                                        if (kind != 3) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        long range = controller.currentValue().selection;
                                        int marker = text.Span.marker;
                                        coordinate = range & 0xffffffffL;
                                    } else {
                                        long range = controller.currentValue().selection;
                                        int marker = text.Span.marker;
                                        coordinate = range >> 32;
                                    }
                                    int offset = (int) coordinate;
                                    FieldState fieldState2 = controller.fieldState;
                                    if (fieldState2 != null) {
                                        textfield.LayoutResultProxy layoutResult = fieldState2.layoutResult();
                                        if (layoutResult != null) {
                                            FieldState fieldState3 = controller.fieldState;
                                            if (fieldState3 != null) {
                                                TextSource source2 = fieldState3.textSource;
                                                if (source2 != null) {
                                                    text.AnnotatedText current = source2.text;
                                                    if (current != null) {
                                                        controller.mapping.map(offset);
                                                        // The offset is passed with 0 and the current text
                                                        // length, and the value returned selects the line.
                                                        int clamped = com.facebook.appevents.b888BBbb8b_2.B8BB8bb(offset, 0,
                                                                current.text.length());
                                                        float x = geometry.Point.xOf(layoutResult.toInnerPosition(drag.packed));
                                                        text.Paragraphs paragraphs = layoutResult.paragraphs;
                                                        int line = paragraphs.lineOf(clamped);
                                                        float left = paragraphs.lineLeft(line);
                                                        float right = paragraphs.lineRight(line);
                                                        // The line's left and right edges are ordered with
                                                        // min and max, so the bounds stay in order even when
                                                        // right is less than left.
                                                        float clampedX = com.facebook.appevents.b888BBbb8b_2.B8(x,
                                                                Math.min(left, right), Math.max(left, right));
                                                        // Returns the fallback when the size is non-zero and
                                                        // the drag x is more than half the high 32 bits of
                                                        // the size away from clampedX; the halving is
                                                        // integer division. With 100 there, x 180 and
                                                        // clampedX 120 differ by 60 > 50 and fall back.
                                                        if (pixels.PixelSize.same(size, 0L)
                                                                || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                            text.LineMetrics metrics = paragraphs.metrics;
                                                            float top = metrics.top(line);
                                                            // y is the midpoint of the line's top and bottom;
                                                            // top 20 and bottom 40 give 30.
                                                            position = points.Packing.pack(clampedX,
                                                                    (metrics.bottom(line) - top) / 2
                                                                    + top);
                                                            break compute;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached from every failed check above. The labeled break skips it when a
                        // position was computed.
                        position = 9205357640488583168L;
                    }
                    return new geometry.Point(position);
                }
            case 19:
                {
                    // Passes the entry to its owner.
                    entries.Entry entry = (entries.Entry) arg;
                    ((entries.EntryOwner) recv).accept(entry);
                    return unit;
                }
            // Completes the entry with false as the flag.
            case 20:
                ((managers.EntryManager) recv).complete((entries.Entry) arg, false);
                return unit;
            case 21:
                {
                    // Stores the current value of the composition key, read from the given local
                    // node, into the ObjectRef for the caller to read after invoke returns.
                    state.LocalKey key = CompositionKeys.key;
                    Object value = NodeUtils.currentValueOf((locals.LocalNode) arg, key);
                    ((kotlin.jvm.internal.Ref.ObjectRef) recv).element = value;
                    return unit;
                }
            default:
                {
                    // Any caseId outside 0 to 21 loads the data source and stores the loaded data
                    // in the ObjectRef.
                    LoadedData loaded = ((DataSource) arg).load();
                    ((kotlin.jvm.internal.Ref.ObjectRef) recv).element = loaded;
                    return unit;
                }
        }
    }

    /**
     * Fixed to case 1 with the name "kotlin.Unit", so invoke() builds an object descriptor under
     * that name around the given Sync.
     */
    public DispatchLambda(Sync sync) {
        super(0);
        caseId = 1;
        argument = "kotlin.Unit";
        receiver = sync;
    }

    /**
     * Fixed to case 19, so invoke() hands the entry to the owner.
     */
    public DispatchLambda(entries.EntryOwner owner, entries.Entry entry, boolean flag) {
        super(0);
        caseId = 19;
        receiver = owner;
        argument = entry;
    }
}
