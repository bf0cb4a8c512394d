package app.tree;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import references.MethodReference;

import scheduling.ChangeScheduler;

import sets.NodeSet;
import sets.NodeSetDefaults;

public final class InvalidationTracker {
    public final Function1 scheduler;
    public final Function0 callbacks;
    public final NodeSet layerCounter;
    public final NodeSet pathCounter;
    public final NodeSet shapeCounter;
    public final NodeSet nodeCounter;

    public InvalidationTracker(ChangeScheduler scheduler, MethodReference callbacks) {
        this.scheduler = scheduler;
        this.callbacks = callbacks;
        int i = NodeSetDefaults.DEFAULT_CAPACITY;
        layerCounter = new NodeSet();
        pathCounter = new NodeSet();
        shapeCounter = new NodeSet();
        nodeCounter = new NodeSet();
    }

    /**
     * nodeCounter is left out, so nodes held only there never count as pending.
     */
    public final boolean hasPendingNodes() {
        return layerCounter.isNotEmpty() || shapeCounter.isNotEmpty() || pathCounter.isNotEmpty();
    }

    /**
     * add returns false for a node already in the set, so duplicates never schedule another pass.
     */
    public final void scheduleInvalidation(NodeSet set, Object node) {
        // A pass is scheduled only when this addition leaves exactly one pending node across the three sets.
        if (set.add(node) && layerCounter.size + pathCounter.size + shapeCounter.size == 1) {
            // Only the first pending node queues invalidateNodes; later additions ride on that
            // pass until the sets are emptied.
            MethodReference reference = new MethodReference(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 12);
            scheduler.invoke(reference);
        }
    }
}
