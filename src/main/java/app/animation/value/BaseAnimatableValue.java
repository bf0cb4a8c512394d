/*
 * Shared base for animatable values whose one `values` field holds a different object depending on
 * how it was built. It is a bounded ArrayDeque for type 2, or a snapshot state starting at FALSE
 * for other int-only constructions, or whatever the two-argument constructor receives. Each
 * accessor casts `values` to the shape it expects, so callers must pair methods with the matching
 * construction: list methods need a List, enqueue needs the deque, subscribe needs a Logger2.
 */
package app.animation.value;

import settings.Preferences;

import coroutine.wrapper.CoroutineWrapper;

import androidx.compose.runtime.SnapshotStateKt;

import events.PendingEvent;

import observe.CancelFunctionReference;
import observe.Logger2;
import observe.SelectableAccountAdapter;
import observe.Subscribable;
import observe.Subscriber;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

public abstract class BaseAnimatableValue implements AnimatableValue, Subscribable {
    public final Object values;
    public final int type;

    public BaseAnimatableValue(int i) {
        this.type = i;
        switch (i) {
            case 2:
                {
                    char[] chars = Preferences.chars;
                    // Initial capacity 20 matches the cap that enqueue enforces.
                    this.values = new ArrayDeque(20);
                    return;
                }
            default:
                // Every type other than 2 starts as an observable state holding FALSE, compared by
                // structural equality.
                this.values = state.StateFactory.create(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return;
        }
    }

    // Queues the event while fewer than 20 are pending.
    public void enqueue(PendingEvent event) {
        ArrayDeque queue = (ArrayDeque) this.values;
        // Once 20 events are queued, further events are dropped without evicting older ones.
        if (queue.size() < 20) {
            queue.offer(event);
        }
    }

    public abstract Object getLastValue();

    public abstract Object getListener();

    public abstract void reset();

    public abstract void attach(CoroutineWrapper wrapper);

    public abstract void setValue(Object obj);

    public BaseAnimatableValue(Object obj, int i) {
        this.type = i;
        this.values = obj;
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.values;
        // Static when there are no keyframes, or exactly one keyframe that itself reports static;
        // two or more keyframes always count as animated.
        return list.isEmpty() || (list.size() == 1 && ((keyframes.KeyframeEntry) list.get(0)).isStatic());
    }

    @Override
    public List getKeyframes() {
        return (List) this.values;
    }

    @Override
    public SelectableAccountAdapter subscribe(Subscriber observer) {
        return new CancelFunctionReference((Logger2) this.values, 2);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.values;
                // An empty list yields an empty string rather than "values=[]".
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

}
