/*
 * Stores a fixed-size block of channel cells in one AtomicReferenceArray, two slots per cell, and
 * handles a cell whose waiting sender or receiver is cancelled. resumeCell decides from the index
 * whether the cell belongs to a sender. It moves the cell's state to an interrupted marker with
 * compare-and-set, clears the stored element, and runs cleanupSlot. For a sender it then passes
 * the element to the owner's onUndeliveredElement callback. The owner's receive-side cleanup gets
 * a global cell number built from the segment id.
 */
package app.store.work;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import app.coroutine.Waiter;

import kotlin.coroutines.CoroutineContext;

import errors.DeliveryException;

import kotlin.jvm.functions.Function1;

import internals.ActionLambda;
import internals.CoroutineBuildersKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends CoroutineBuildersKt {
    public final ScaleIterable owner;
    public final AtomicReferenceArray cells;

    public ChannelSegment(long id, ChannelSegment prev, ScaleIterable owner, int pointers) {
        super(id, prev, pointers);
        this.owner = owner;
        // Element lives at index*2 and state at index*2+1, so SEGMENT_SIZE cells need twice as
        // many slots.
        this.cells = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void resumeCell(int index, CoroutineContext context) {
        // indices past the segment size belong to senders
        boolean sender = index >= ChannelConstants.SEGMENT_SIZE;
        // Example: index SEGMENT_SIZE+3 becomes cell 3 with sender true.
        if (sender) index -= ChannelConstants.SEGMENT_SIZE;
        // The element is read before the loop so it is still available for the undelivered handler
        // after setData clears it.
        Object e = cells.get(index * 2);
        while (true) {
            Object state = getState(index);
            if (state instanceof Waiter || state instanceof Dispatcher) {
                // mark the waiting cell as interrupted
                if (compareAndSetState(index, state, sender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RECEIVE)) {
                    setData(index, null); // for GC
                    // Only a cancelled receiver, where sender is false, triggers the owner's
                    // buffer-expansion wait in cleanupSlot.
                    cleanupSlot(index, !sender);
                    break;
                }
            } else if (state == ChannelConstants.INTERRUPTED_SEND || state == ChannelConstants.INTERRUPTED_RECEIVE) {
                setData(index, null); // for GC
                break;
            } else if (state == ChannelConstants.RESUMING_BY_RECEIVER || state == ChannelConstants.RESUMING_BY_EXPANSION) {
                continue; // the cell is being resumed right now, check it again
            } else if (state == ChannelConstants.BUFFERED || state == ChannelConstants.DONE_RECEIVING) {
                return;
            } else if (state == ChannelConstants.CHANNEL_CLOSED) {
                return;
            } else {
                // Any other state breaks the cell protocol and fails loudly.
                throw new IllegalStateException(("unexpected state: " + state).toString());
            }
        }
        // a cancelled sender hands its element to the undelivered element handler
        if (sender) {
            ScaleIterable owner = this.owner;
            // A sender cell requires an owner; checkNotNull throws if it is missing.
            Intrinsics.checkNotNull(owner);
            Function1 onUndeliveredElement = owner.onUndeliveredElement;
            if (onUndeliveredElement != null) {
                DeliveryException failure = ActionLambda.callUndeliveredElement(onUndeliveredElement, e, null);
                // A non-null failure from the callback is reported to the context's exception
                // handler instead of being thrown.
                if (failure != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
                }
            }
        }
    }

    public final void cleanupSlot(int index, boolean isReceiver) {
        if (isReceiver) {
            ScaleIterable owner = this.owner;
            Intrinsics.checkNotNull(owner);
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // The global cell number is id * SEGMENT_SIZE + index, computed in long; for example
            // segment 2, cell 5 gives 2*SEGMENT_SIZE+5.
            owner.awaitBufferExpansion(id * segmentSize + index);
        }
        // Runs for both senders and receivers.
        onSlotCleaned();
    }

    public final void setData(int index, Object x) {
        cells.set(index * 2, x);
    }

    public final void setState(int index, Object state) {
        cells.set(index * 2 + 1, state);
    }

    /**
     * Compares by reference; it retries only while the slot still holds expected, and it returns
     * false as soon as a different value is seen.
     */
    public final boolean compareAndSetState(int index, Object expected, Object state) {
        AtomicReferenceArray cells = this.cells;
        boolean success = true;
        int i = index * 2 + 1;
        while (!cells.compareAndSet(i, expected, state)) {
            if (cells.get(i) != expected) {
                success = false;
                break;
            }
        }
        return success;
    }

    public final Object getState(int index) {
        return cells.get(index * 2 + 1);
    }
}
