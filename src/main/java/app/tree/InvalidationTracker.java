/*
 * Collects nodes awaiting invalidation in per-kind sets and, when the first pending node arrives,
 * hands the scheduler a reference to this tracker's invalidateNodes method. Layers, paths and
 * shapes each have a set, and hasPendingNodes and the scheduling check both read those three;
 * nodeCounter is created alongside them but neither check counts it.
 */
package app.tree;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ai.textpreferences.FocusActionTask;

import scheduling.ChangeScheduler;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;

public final class InvalidationTracker {
    public final Function1 scheduler;
    public final Function0 callbacks;
    public final MutableScatterSet layerCounter;
    public final MutableScatterSet pathCounter;
    public final MutableScatterSet shapeCounter;
    public final MutableScatterSet nodeCounter;

    public InvalidationTracker(ChangeScheduler scheduler, FocusActionTask callbacks) {
        this.scheduler = scheduler;
        this.callbacks = callbacks;
        // All four sets start at the collection library's default capacity.
        int i = ScatterMapKt.DefaultScatterCapacity;
        layerCounter = new MutableScatterSet(i);
        pathCounter = new MutableScatterSet(i);
        shapeCounter = new MutableScatterSet(i);
        nodeCounter = new MutableScatterSet(i);
    }

    public final boolean hasPendingNodes() {
        return layerCounter.isNotEmpty() || shapeCounter.isNotEmpty() || pathCounter.isNotEmpty();
    }

    public final void scheduleInvalidation(MutableScatterSet set, Object node) {
        // A pass is scheduled only when this addition leaves exactly one pending node across the three sets.
        if (set.add(node) && layerCounter.getSize() + pathCounter.getSize() + shapeCounter.getSize() == 1) {
            // Example: adding a layer while all three sets are empty gives a total of 1 and
            // schedules a pass; a second distinct node gives 2 and does not, and re-adding a node
            // already present fails set.add, so nothing is scheduled.
            FocusActionTask reference = new FocusActionTask(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 12);
            scheduler.invoke(reference);
        }
    }
}
