/*
 * Builds a platform scroll-capture target from a semantics tree. It collects nodes under the root
 * into a buffer, applies the value and height functions to the buffer, and takes the last
 * remaining node as the target. A callback is created on a new scope over the caller's context,
 * and the finished ScrollCaptureTarget is handed to the consumer.
 */
package app.util3;

import buffers.NodeBuffer;
import conversions.RectConversions;
import coordinates.LayoutInfo;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import geometry.Bounds;
import kotlinx.coroutines.internal.ContextScope;
import app.ui.actions.ChildSlot;
import ordering.FunctionList;
import packing.IntOffsets;
import kotlinx.coroutines.internal.ContextScope;
import semantics.SemanticsOwner;
import shapes.FloatRect;
import state.AnimatedValue;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.drawer2.StateCollectors;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureDispatcher {
    /**
     * Observable boolean state that starts as false and uses structural equality. The callback can
     * reach it through the dispatcher reference it receives.
     */
    public final AnimatedValue targetState;

    public ScrollCaptureDispatcher() {
        this.targetState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void createScrollTarget(View view, SemanticsOwner semanticsOwner, CoroutineContext coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        Object lastCandidate;
        // Initial capacity is 16; the adapter forwards each collected node into this buffer.
        NodeBuffer candidates = new NodeBuffer(new SemanticNode[16]);
        StateCollectors.collectSemanticNodes(semanticsOwner.getRootNode(), 0, new FunctionAdapter(candidates));
        FunctionList functionList = new FunctionList(new Function1[]{BoundsFunction.VALUE_ACCESSOR, BoundsFunction.SPAN_CALCULATOR});
        candidates.setFilters(functionList);
        // With no candidates, the method returns early and the consumer is never called.
        if(candidates.isEmpty()) {
            lastCandidate = null;
        }
        else {
            lastCandidate = candidates.items[candidates.size - 1];
        }
        SemanticNode candidate = (SemanticNode)lastCandidate;
        if(candidate == null) {
            return;
        }
        // The callback runs its work on a new scope built from the caller's coroutine context.
        ContextScope scope = new ContextScope(coroutineContext);
        ScrollCaptureCallbackImpl callback = new ScrollCaptureCallbackImpl(candidate.top, candidate.bounds, scope, this);
        ChildSlot slot = (ChildSlot)candidate.slot;
        // The window rectangle comes from the node's layout slot and is rounded to whole pixels,
        // for example a left of 10.5 becomes 11.
        FloatRect boundsInWindow = LayoutInfo.forSlot(slot).measure(slot, true);
        Bounds bounds = candidate.bounds;
        // Left is packed into the high 32 bits and top into the low 32 bits. The Point unpacks
        // them again, for example left 0 and top 120 give Point(0, 120).
        long offset = IntOffsets.pack(bounds.left, bounds.top);
        int left = Math.round(boundsInWindow.left);
        int top = Math.round(boundsInWindow.top);
        int right = Math.round(boundsInWindow.right);
        int bottom = Math.round(boundsInWindow.bottom);
        ScrollCaptureTarget target = ViewApiCompat.createScrollCaptureTarget(view, new Rect(left, top, right, bottom), new Point(((int)(offset >> 32)), ((int)(offset & 0xffffffffL))), callback);
        // The scroll bounds use the node's own bounds, while the rectangle passed above is the
        // node's position in the window.
        target.setScrollBounds(RectConversions.toRect(bounds));
        consumer.accept(target);
    }
}
