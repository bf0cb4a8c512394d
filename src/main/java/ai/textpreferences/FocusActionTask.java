/*
 * Wraps a bound receiver as a no-argument Kotlin function and picks the action from an integer
 * kind. The constructor stores the kind and the receiver, and invoke switches on the kind, casts
 * the receiver to the type that branch needs, and does one action. The actions include cancelling
 * chat generation, releasing or refreshing push connections, ending an idling IMAP connection,
 * clearing or resolving view focus, getting a content-capture session, and a three-pass focus
 * update over an InvalidationTracker's sets. Kinds 8 and 6 return a value; all other branches
 * return Unit.
 */
package ai.textpreferences;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.ai.prompt.ChatViewModel;
import app.compose2.FocusFlags;
import app.compose2.FocusableView;
import app.core.Logger2;
import app.tree.FocusElement;
import app.tree.FocusState;
import app.tree.FocusTargetNode;
import app.tree.FocusTransactions;
import app.tree.InvalidationTracker;
import app.tree.Observer;
import app.ui.actions.DelegatingNode;
import app.ui.actions.NodeTraversal;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.FunctionReferenceImpl;
import node.BaseObserver;
import refresh.FocusRefreshable;
import kotlin.Unit;
import idle.ImapFolderConfig;
import vector.MutableNodeVector;
import kotlin.jvm.functions.Function0;
import contentcapture.ContentCaptureApi;
import contentcapture.ContentCaptureHelper;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import imap.ImapBackendPusher;
import mail.imap.pusher.PusherHandle;

import java.io.IOException;

/**
 * A function reference that dispatches on kind, so one class can stand for many bound method
 * references. The caller must pair each kind with a receiver of the type that its branch casts to,
 * or invoke throws ClassCastException.
 */
public final class FocusActionTask
extends FunctionReferenceImpl
implements Function0 {
    /**
     * Branch selector for invoke. Values 0 to 12 have their own cases, and any other value runs
     * the default branch.
     */
    public final int kind;
    /** The bound receiver (FunctionReferenceImpl's), cast per kind. */
    private final Object target;

    /**
     * Passes the reference details unchanged to FunctionReferenceImpl and keeps the receiver in
     * target, so invoke can cast it without going back through the superclass.
     */
    public FocusActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final Object invoke() {
        // Each case casts target to its own type before using it, so the receiver given to the
        // constructor decides which kinds are valid.
        int n = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (n) {
            default: {
                // Default branch: it invokes the receiver's BB8Bb8bBbB88 function only when the
                // focus state read from its b8_3 field is Inactive. In any other state it does
                // nothing and returns Unit.
                androidx.compose.ui.focus.B88bbB888BB_2 focusOwner = (androidx.compose.ui.focus.B88bbB888BB_2)this.target;
                if (focusOwner.b8_3.getFocusState() == FocusState.Inactive) {
                    focusOwner.BB8Bb8bBbB88.invoke();
                }
                return unitValue;
            }
            // Three passes over the tracker's hash sets, in this order. Pass one collects the
            // FocusTargetNodes found under each pending entry of shapeCounter into layerCounter.
            // Pass two updates each pending FocusElement in pathCounter and notes the targets it
            // shares with layerCounter in nodeCounter. Pass three commits the collected targets.
            // Pass three needs the sets filled by the first two, so the order cannot change.
            case 12: {
                InvalidationTracker tracker = (InvalidationTracker)this.target;
                MutableScatterSet shapeCounter = tracker.shapeCounter;
                Object[] propertyValues = shapeCounter.elements;
                long[] propertyMetadata = shapeCounter.metadata;
                // The metadata array is one word longer than the number of slot groups, so length
                // - 2 is the index of the last group. With an empty array the result is negative
                // and the whole pass is skipped.
                int propertyLastGroup = propertyMetadata.length - 2;
                MutableScatterSet layerCounter = tracker.layerCounter;
                if (propertyLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        // Each metadata word describes 8 slots; skip words without occupied slots.
                        long slots = propertyMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group except the last scans all 8 bytes. For the last group
                            // the shifted difference is 1, so 7 slots are scanned. For example,
                            // with lastGroup 2, groups 0 and 1 give 8 - 0 = 8 and group 2 gives 8
                            // - 1 = 7.
                            int slotCount = 8 - (~(group - propertyLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte is the current slot's control byte. A value below
                                // 128 (high bit clear) marks an occupied slot; empty and deleted
                                // slots have the high bit set and are skipped.
                                if ((slots & 0xffL) < 128L) {
                                    // A slot's element index is group * 8 + slot, so group 2, slot
                                    // 3 reads elements[19].
                                    BaseObserver observer = (BaseObserver)(Observer)propertyValues[(group << 3) + slot];
                                    BaseObserver node = observer.node;
                                    // Detached entries are dropped without being searched; the
                                    // clear after the loop still removes them from the set.
                                    if (node.isAttached) {
                                        MutableNodeVector stack = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                layerCounter.add((FocusTargetNode)node);
                                            } else if ((node.aggregateChildKindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                // For a delegating node, walks its delegate chain
                                                // and keeps only delegates whose aggregate kind set
                                                // has bit 0x400. The first match replaces node. At a
                                                // second match, the first match and every later
                                                // match go onto a lazily created stack, and node
                                                // becomes null.
                                                BaseObserver delegate = ((DelegatingNode)node).head;
                                                int matchCount = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.aggregateChildKindSet & 0x400) != 0) {
                                                        if (++matchCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableNodeVector(new BaseObserver[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one matching delegate, the loop goes
                                                // straight on with it and no stack is used. With
                                                // zero matches, or after several have been stacked,
                                                // the next node is popped instead.
                                                if (matchCount == 1) {
                                                    continue;
                                                }
                                            }
                                            // Popping continues until the stack yields null, so
                                            // every stacked delegate is visited; a null stack ends
                                            // the walk at once.
                                            node = NodeTraversal.popNode(stack);
                                        }
                                        // The second half searches the entry's descendants for the
                                        // same targets. It checks that the node is still attached
                                        // before it starts.
                                        BaseObserver root = observer.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        MutableNodeVector branches = new MutableNodeVector(new BaseObserver[16]);
                                        BaseObserver firstChild = root.child;
                                        // If the root has no child link, NodeTraversal.pushNode
                                        // seeds the work stack from the root. Otherwise the direct
                                        // child starts the search.
                                        if (firstChild == null) {
                                            NodeTraversal.pushNode(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            // Branches are removed from the end of the vector, so
                                            // the search is depth-first and last in, first out.
                                            BaseObserver branch = (BaseObserver)branches.removeAt(branches.size - 1);
                                            // If a branch's own kind set lacks bit 0x400, only its
                                            // children are pushed; the branch itself is not
                                            // examined.
                                            if ((branch.kindSet & 0x400) == 0) {
                                                NodeTraversal.pushNode(branches, branch);
                                                continue;
                                            }
                                            // Follows the child chain to the first node whose
                                            // aggregate kind set has bit 0x400. It runs the same
                                            // delegate-flattening walk from there, then stops this
                                            // branch.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.aggregateChildKindSet & 0x400) != 0) {
                                                    MutableNodeVector innerStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            layerCounter.add((FocusTargetNode)branch);
                                                        } else if ((branch.aggregateChildKindSet & 0x400) != 0
                                                                && branch instanceof DelegatingNode) {
                                                            BaseObserver delegate = ((DelegatingNode)branch).head;
                                                            int matchCount = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.aggregateChildKindSet & 0x400) != 0) {
                                                                    if (++matchCount == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (innerStack == null) {
                                                                            innerStack = new MutableNodeVector(new BaseObserver[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            innerStack.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        innerStack.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matchCount == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeTraversal.popNode(innerStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's control byte into the low 8 bits for the
                                // next check.
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this also ends the
                            // outer loop after the last group.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertyLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Clearing after the pass marks every property entry as handled; a non-empty set
                // is reported at the end.
                shapeCounter.clear();
                // Pass two: for each pending FocusElement, finds the focus targets at and below
                // its node, in the same order and traversal as pass one.
                MutableScatterSet pathCounter = tracker.pathCounter;
                Object[] eventValues = pathCounter.elements;
                long[] eventMetadata = pathCounter.metadata;
                int eventLastGroup = eventMetadata.length - 2;
                MutableScatterSet nodeCounter = tracker.nodeCounter;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusElement element = (FocusElement)eventValues[(group << 3) + slot];
                                    BaseObserver observer = (BaseObserver)element;
                                    BaseObserver node = observer.node;
                                    boolean attached = node.isAttached;
                                    FocusState inactive = FocusState.Inactive;
                                    // A detached element cannot reach any target, so it is set to
                                    // Inactive and not searched.
                                    if (!attached) {
                                        element.setFocusState(inactive);
                                    } else {
                                        // noneInvalidated stays true only if no target found is in
                                        // layerCounter. lastTarget holds the most recent target
                                        // found, and multipleTargets turns true once a second
                                        // target is seen.
                                        boolean noneInvalidated = true;
                                        boolean multipleTargets = false;
                                        FocusTargetNode lastTarget = null;
                                        MutableNodeVector stack = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode focusTarget = (FocusTargetNode)node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target that is also waiting to be committed is
                                                // put in nodeCounter. Its element's state is then
                                                // left alone here, and the target is enqueued in
                                                // pass three even if its state does not change.
                                                if (layerCounter.contains(focusTarget)) {
                                                    nodeCounter.add(focusTarget);
                                                    noneInvalidated = false;
                                                }
                                                lastTarget = focusTarget;
                                            } else if ((node.aggregateChildKindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                BaseObserver delegate = ((DelegatingNode)node).head;
                                                int matchCount = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.aggregateChildKindSet & 0x400) != 0) {
                                                        if (++matchCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableNodeVector(new BaseObserver[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matchCount == 1) {
                                                    continue;
                                                }
                                            }
                                            node = NodeTraversal.popNode(stack);
                                        }
                                        BaseObserver root = observer.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        MutableNodeVector branches = new MutableNodeVector(new BaseObserver[16]);
                                        BaseObserver firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeTraversal.pushNode(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            BaseObserver branch = (BaseObserver)branches.removeAt(branches.size - 1);
                                            if ((branch.kindSet & 0x400) == 0) {
                                                NodeTraversal.pushNode(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.aggregateChildKindSet & 0x400) != 0) {
                                                        MutableNodeVector innerStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                FocusTargetNode focusTarget = (FocusTargetNode)branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (layerCounter.contains(focusTarget)) {
                                                                    nodeCounter.add(focusTarget);
                                                                    noneInvalidated = false;
                                                                }
                                                                lastTarget = focusTarget;
                                                            } else if ((branch.aggregateChildKindSet & 0x400) != 0
                                                                    && branch instanceof DelegatingNode) {
                                                                BaseObserver delegate = ((DelegatingNode)branch).head;
                                                                int matchCount = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.aggregateChildKindSet & 0x400) != 0) {
                                                                        if (++matchCount == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (innerStack == null) {
                                                                                innerStack = new MutableNodeVector(new BaseObserver[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                innerStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            innerStack.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matchCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.popNode(innerStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Runs only when no target found is pending a commit.
                                        // Several targets take
                                        // FocusTransactions.computeFocusState(element), one target
                                        // lends its own state, and none gives Inactive. For
                                        // example, an element whose subtree holds a single Active
                                        // target becomes Active.
                                        if (noneInvalidated) {
                                            element.setFocusState(multipleTargets ? FocusTransactions.computeFocusState(element)
                                                    : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared after use, like shapeCounter, so leftovers can be found at the end.
                pathCounter.clear();
                // Pass three: commits each attached target collected in pass one. Detached targets
                // are skipped but are still removed by the clear below.
                Object[] targetValues = layerCounter.elements;
                long[] targetMetadata = layerCounter.metadata;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTargetNode focusTarget = (FocusTargetNode)targetValues[(group << 3) + slot];
                                    if (focusTarget.isAttached) {
                                        // The state is read before commitFocusState so a change
                                        // caused by the commit can be found.
                                        FocusState previousState = focusTarget.getFocusState();
                                        focusTarget.commitFocusState();
                                        // A target is enqueued when its committed state differs
                                        // from the earlier one, or when pass two found it under an
                                        // element. Unchanged targets that pass two did not find
                                        // are not enqueued.
                                        if (previousState != focusTarget.getFocusState() || nodeCounter.contains(focusTarget)) {
                                            FocusTransactions.enqueue(focusTarget);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both target sets are emptied before the callbacks run, so the callbacks see an
                // empty state.
                layerCounter.clear();
                nodeCounter.clear();
                tracker.callbacks.invoke();
                // Each set was cleared after its pass, so any of them is non-empty here only if
                // entries were added after that clear. In that case the call gets the matching
                // message and this branch ends with a throw instead of returning.
                if (!shapeCounter.isEmpty()) {
                    com.bumptech.glide.bBBbBB8B8_2.BB8bBBb888BB8("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!pathCounter.isEmpty()) {
                    com.bumptech.glide.bBBbBB8B8_2.BB8bBBb888BB8("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!layerCounter.isEmpty()) {
                    com.bumptech.glide.bBBbBB8B8_2.BB8bBBb888BB8("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unitValue;
            }
            case 11: {
                // Locks the connection object, so this check and the DONE send happen together
                // with other code that holds the same lock.
                ImapFolderConfig idleConnection = (ImapFolderConfig)this.target;
                synchronized (idleConnection) {
                    Logger2.logError("%s.idleRefresh()", idleConnection.name);
                    // DONE is sent only while the connection is idling and has not already sent
                    // it. Otherwise the state is only logged.
                    if (idleConnection.idling && !idleConnection.doneSent) {
                        try {
                            idleConnection.sendDone();
                        }
                        catch (IOException iOException) {
                            // An IOException while sending is logged and not passed on, so invoke
                            // still returns Unit.
                            Logger2.logThrowable(iOException, "%s: IOException while sending DONE", idleConnection.name);
                        }
                    } else {
                        Logger2.logError("%s: Connection is not in a state where it can be refreshed.", idleConnection.name);
                    }
                }
                return unitValue;
            }
            case 10: {
                ((FocusRefreshable)this.target).refresh();
                return unitValue;
            }
            case 9: {
                ((FocusRefreshable)this.target).refresh();
                return unitValue;
            }
            case 8: {
                // The only branch apart from kind 6 whose return value is not Unit; it returns
                // whatever resolveFocus gives.
                return ((FocusableView)this.target).resolveFocus();
            }
            case 7: {
                FocusableView focusableView = (FocusableView)this.target;
                // Clears focus when the view itself is focused or holds a focused descendant;
                // otherwise the call does nothing.
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    focusableView.clearFocus();
                }
                return unitValue;
            }
            // Returns a compat content-capture session for the view, or null when the SDK is below
            // 29 or the view has no session.
            case 6: {
                ContentCaptureSessionCompat wrapper = null;
                View view = (View)this.target;
                int defaultFlags = FocusFlags.DEFAULT;
                int sdkInt = Build.VERSION.SDK_INT;
                // From SDK 30 the view is passed to
                // ContentCaptureApi.setImportantForContentCapture with the value 1 before the
                // session is looked up.
                if (sdkInt >= 30) {
                    ContentCaptureApi.setImportantForContentCapture(view, 1);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = ContentCaptureHelper.getContentCaptureSession(view);
                    if (session != null) {
                        wrapper = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return wrapper;
            }
            case 5: {
                ImapBackendPusher pusher = (ImapBackendPusher)this.target;
                // Logs and then asks the pusher to refresh its connections; any retry work inside
                // refreshConnections is not handled here.
                Logger2.logError("Refreshing ImapBackendPusher (at least one retry timer has expired)");
                pusher.refreshConnections();
                return unitValue;
            }
            // Kinds 4 and 3 do the same thing: they release the PusherHandle receiver.
            case 4: {
                ((PusherHandle)this.target).release();
                return unitValue;
            }
            case 3: {
                ((PusherHandle)this.target).release();
                return unitValue;
            }
            // Kinds 2, 1 and 0 all cancel generation on the ChatViewModel receiver.
            case 2: {
                ((ChatViewModel)this.target).cancelGeneration();
                return unitValue;
            }
            case 1: {
                ((ChatViewModel)this.target).cancelGeneration();
                return unitValue;
            }
            // Kind 0 has no body, so it leaves the switch and runs the cancelGeneration call after
            // it.
            case 0: 
        }
        ((ChatViewModel)this.target).cancelGeneration();
        return unitValue;
    }
}
