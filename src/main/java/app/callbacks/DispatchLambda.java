/*
 * Packs eighteen unrelated one-argument callbacks into one Function1, picking the branch by the
 * kind code fixed at construction, with receiver and argument as the two captured values each
 * branch casts to the types it needs. invoke casts the passed value by kind, acts on the captured
 * objects and mostly returns Unit. Some branches return a result instead: a message or null (kind
 * 6), a disposer (kinds 9 to 11) or a log string (kind 15). Any kind outside 0 to 17 falls through
 * to the default branch, which handles an activity result. The casts are only checked when invoke
 * runs, so a kind paired with captured objects of other types fails with ClassCastException then,
 * not at construction.
 */
package app.callbacks;

import android.content.ClipDescription;
import android.os.Bundle;
import android.view.View;

import insets.SnapshotPair;
import insets.Snapshot;
import insets.InsetsHolder;
import insets.InsetsListener;

import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class DispatchLambda extends intrinsics.LambdaBase implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; it is final, so one instance always runs the same branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind; each branch casts it, so it must match the kind
     * passed with it.
     */
    public final Object receiver;
    public final Object argument;

    public DispatchLambda(int kind, Object receiver, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object passed) {
        // Stays null unless kind 6 resolves an entry, and only kind 6 returns it.
        navigation.ChatMessage message = null;
        switch (this.kind) {
            case 0:
                {
                    long project = ((PackedVector) passed).packedValue;
                    // The packed offset is projected onto one axis, and the orientation of the
                    // argument's DragState decides which: Horizontal passes 1 to project, any
                    // other orientation passes 2. The state updated below is the receiver's own,
                    // not this argument.
                    long project2 = ((DragState) this.argument).orientation == Orientation.Horizontal ? geometry.OffsetOps.project(project, 0.0F, 1) : geometry.OffsetOps.project(project, 0.0F, 2);
                    DragState ownerState = ((DragHolder) this.receiver).state;
                    // The flag is set before either path, so both onDrag and begin see 1.
                    ownerState.flag = 1;
                    // The drag is forwarded only when a callback exists and its state is attached
                    // or active. Otherwise begin starts a drag from the owner's context with the
                    // projected offset.
                    if (ownerState.callback != null && (ownerState.state.isAttached() || ownerState.state.isActive())){
                        ownerState.callback.onDrag(project2, ownerState.flag, ownerState.source);
                    } else {
                        DragState.begin(ownerState, ownerState.context, project2, 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ((Number)passed).longValue();
                    FloatHolder floatHolder = (FloatHolder) this.receiver;
                    // The accumulated value is read and reset before the callback runs, so the
                    // callback gets only what built up since the last call. An amount added during
                    // the callback counts toward the next call. For example, 3.5 is passed on and
                    // the holder drops to 0.
                    float accumVelocity = floatHolder.value;
                    floatHolder.value = 0.0F;
                    ((kotlin.jvm.functions.Function1)this.argument).invoke(Float.valueOf(accumVelocity));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Runs for any completion cause, including null, and always removes the
                    // captured runnable so it cannot run later from the handler.
                    Throwable cause = (Throwable) passed;
                    ((views.HandlerHolder)this.receiver).handler.removeCallbacks((Runnable)this.argument);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    input.Signal signal = (input.Signal) passed;
                    long position = signal.position;
                    anchors.Anchor anchor = (anchors.Anchor) this.argument;
                    // The signal fires only when the tracker reports that the position counts for
                    // the anchor. Otherwise it is left as it is.
                    if (((tracking.Tracker)this.receiver).track(position, anchor)) {
                        signal.fire();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    menus.ObservableBox box = (menus.ObservableBox) passed;
                    textmenu.Probe probe = (textmenu.Probe) this.receiver;
                    anchors.Anchor anchor = probe.anchor;
                    // A blank selected range hides slots 1 and 2. Slot 1 also needs the probe's
                    // visible state to be true. Slot 2 depends on the range alone.
                    boolean textState = !textutil.Strings.isBlank(probe.bounds().range);
                    runtime.BooleanState availableClipboard = probe.visible;
                    boolean disableClipboard = textState && ((Boolean)availableClipboard.getValue());
                    
                    // Each ProbeAction carries its own code, 0 to 3, matching slots 1 to 4 in
                    // order.
                    menus.ObservableBox.set(box, new items.Slot(1), disableClipboard, new textmenu.ProbeAction((menus.Switch) this.argument, probe, 0));
                    menus.ObservableBox.set(box, new items.Slot(2), textState, new textmenu.ProbeAction((menus.Switch) this.argument, probe, 1));
                    
                    boolean clipboardVisible = false;
                    // Slot 3 shows only when the visible state is true, a clip source exists and
                    // the primary clip has a text MIME type.
                    if (((Boolean)availableClipboard.getValue()) && probe.clipSource != null) {
                        ClipDescription description = ((clipboard.ClipHolder)probe.clipSource).clipboard.getPrimaryClipDescription();
                        // getPrimaryClipDescription returns null when the clipboard holds nothing,
                        // and that case hides slot 3.
                        clipboardVisible = description != null ? description.hasMimeType("text/*") : false;
                    }
                    menus.ObservableBox.set(box, new items.Slot(3), clipboardVisible, new textmenu.ProbeAction((menus.Switch) this.argument, probe, 2));
                    
                    // Slot 4 shows only when the range length differs from the full text length.
                    // For example, with text "hello" (5) and a range of length 5, everything is
                    // already covered and slot 4 is hidden.
                    boolean selectAllVisible = textutil.Strings.length(probe.bounds().range) != probe.bounds().text.text.length() ? true : false;
                    menus.ObservableBox.set(box, new items.Slot(4), selectAllVisible, new textmenu.ProbeAction((menus.Switch) this.argument, probe, 3));
                    
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    navigation.NavOptionsBuilder options = (navigation.NavOptionsBuilder) passed;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                    // These four option fields are reset on every call, before the receiver type
                    // is checked, so they are set even when the loop never runs.
                    options.options.popUpTo = 0;
                    options.options.inclusive = 0;
                    options.options.enterAnim = -1;
                    options.options.exitAnim = -1;
                    
                    navigation.BackStackEntry startBackStackEntry = (navigation.BackStackEntry) this.receiver;
                    // The options are filled in only for a BackStackList receiver. Any other
                    // receiver returns after the reset above.
                    if (startBackStackEntry instanceof navigation.BackStackList) {
                        int size = navigation.BackStackEntry.size;
                        Iterator iterator = com.facebook.appevents.b888BBbb8b_2.BbB8bBB(startBackStackEntry).iterator();
                        navigation.BackStackEntry b;
                        navigation.BackStackEntry matched;
                        // Only when no destination matches the current entry are the options filled in
                        do {
                            // currentEntry() is asked again for each element. The loop ends as
                            // soon as an element equals the receiver of the current entry, and a
                            // null current entry compares against null.
                            boolean hasNext = iterator.hasNext();
                            navigation.ActionCallbacks callbacks = (navigation.ActionCallbacks) this.argument;
                            if (!hasNext) {
                                int done = navigation.BackStackList.doneCode;
                                options.restoreState = com.facebook.appevents.bB88_2.BbbbbBb(callbacks.getTarget()).id;
                                // A fresh builder is marked inclusive, and that true value is
                                // copied into popUpToId.
                                popup.Builder builder = new popup.Builder();
                                builder.inclusive = true;
                                options.popUpToId = builder.inclusive;
                                return kotlin.Unit.INSTANCE;
                            }
                            b = (navigation.BackStackEntry) iterator.next();
                            matched = callbacks.currentEntry();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(b, matched != null ? matched.receiver : null));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    navigation.ChatMessage msg = (navigation.ChatMessage) passed;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "backStackEntry");
                    // A message whose receiver is not a BackStackEntry gives a null result.
                    navigation.BackStackEntry entry = msg.receiver instanceof navigation.BackStackEntry ? (navigation.BackStackEntry)msg.receiver : null;
                    if (entry != null) {
                        Bundle args = msg.getArguments();
                        navigation.BackStackSource host = (navigation.BackStackSource) this.argument;
                        navigation.ChatNavigator navigator = (navigation.ChatNavigator) this.receiver;
                        // A null resolution leaves the result null, so the message is dropped.
                        navigation.BackStackEntry resolved = navigator.resolve(entry, args, host);
                        
                        if (resolved != null) {
                            // When the entry resolves to itself, the original message is returned
                            // unchanged. Otherwise a new message is built for the resolved entry
                            // from the nav state's target, with arguments saved through the
                            // resolved entry.
                            if (resolved.equals(entry)) {
                                message = msg;
                            } else {
                                navigation.NavState navState = navigator.navState();
                                Bundle savedArgs = resolved.saveState(msg.getArguments());
                                navigation.ActionCallbacks target = navState.target;
                                message = entries.EntryFactory.create(target.target, resolved, savedArgs, target.hostState(), target.owner);
                            }
                        }
                    }
                    return message;
                }
            case 7:
                {
                    Throwable error = (Throwable) passed;
                    futures.Deferred deferred = (futures.Deferred) this.receiver;
                    
                    // Every path sets completed to true. The references are cleared only when the
                    // job's future actually changes state. A missing job, or a future that refuses
                    // the change, leaves value, job and result in place.
                    if (error != null) {
                        // Cancellation cancels the future with interruption, and any other error
                        // fails it with that error.
                        if (error instanceof CancellationException) {
                            deferred.completed = true;
                            futures.Job b = deferred.job;
                            if (b != null && b.future.cancel(true)) {
                                deferred.value = null;
                                deferred.job = null;
                                deferred.result = null;
                            }
                        } else {
                            deferred.completed = true;
                            futures.Job b = deferred.job;
                            if (b != null && b.future.fail(error)) {
                                deferred.value = null;
                                deferred.job = null;
                                deferred.result = null;
                            }
                        }
                    } else {
                        Object nextPageKey = ((coroutines.CoroutineScopeHolder) this.argument).getValue();
                        deferred.completed = true;
                        futures.Job b = deferred.job;
                        if (b != null) {
                            futures.Future future = b.future;
                            future.getClass();
                            // A null value from the scope holder is swapped for NULL_VALUE, so the
                            // stored state is never null. Null is the value that means the future
                            // is not yet completed.
                            Object value = nextPageKey == null ? futures.FutureState.NULL_VALUE : nextPageKey;
                            // compareAndSet from null succeeds only for the first completion, so
                            // complete runs once and a future that is already done keeps its first
                            // value.
                            if (futures.FutureState.STATE.compareAndSet(future, null, value)) {
                                futures.FutureState.complete(future);
                                deferred.value = null;
                                deferred.job = null;
                                deferred.result = null;
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    expandable.ExpandableItem item = (expandable.ExpandableItem) passed;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "expandable");
                    // Only an expanded item is changed. Collapsing an already collapsed item does
                    // nothing.
                    if (item.expanded) {
                        item.expanded = false;
                        app.mail.AccountStateHolder state = (app.mail.AccountStateHolder) this.receiver;
                        int offset = state.number;
                        // The counter grows by the number of children. For example, 4 with a
                        // 3-child item becomes 7.
                        state.number = offset + item.children.size();
                        list.adapter.ListItem mapped = (list.adapter.ListItem) this.argument;
                        ((groups.SlotList) state.data).add(mapped);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    runtime.InsetsRequest request = (runtime.InsetsRequest) passed;
                    InsetsHolder holder = (InsetsHolder) this.receiver;
                    View view = (View) this.argument;
                    
                    // Attach listener only if count is 0
                    if (holder.count == 0) {
                        WeakHashMap map = viewcompat.ViewInsets.animatorMap;
                        InsetsListener listener = holder.listener;
                        viewcompat.InsetsAnimations.setInsetsAnimationCallback(view, listener);
                        // An inset pass is requested only for a view already attached to a window.
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(listener);
                        viewcompat.ViewInsets.setOnApplyWindowInsetsListener(view, listener);
                    }
                    holder.count++;
                    
                    // The returned DisposeLambda (kind 6) gets the same holder and view, so each
                    // request is paired with its own release.
                    return new items.DisposeLambda(6, holder, view);
                }
            case 10:
                {
                    runtime.InsetsRequest request = (runtime.InsetsRequest) passed;
                    ((navigation.ActionCallbacks)this.receiver).attach((androidx.lifecycle.LifecycleOwner) this.argument);
                    return new effects.DisposeResult(1);
                }
            case 11:
                {
                    runtime.InsetsRequest request = (runtime.InsetsRequest) passed;
                    // Nothing happens at request time. The captured state and handler are only
                    // packed into a DisposeLambda of kind 8.
                    return new items.DisposeLambda(8, (runtime.State) this.receiver, (handlers.EventHandler) this.argument);
                }
            case 12:
                {
                    drawing.Scope scope = (drawing.Scope) passed;
                    scope.INSTANCE();
                    // Kind 12 reads the brush from the holder's INSTANCE field, while kind 13 uses
                    // the receiver as the brush directly. The other animate arguments are the
                    // same.
                    painting.Animator.animate(scope, ((graphics.BrushHolder)this.receiver).INSTANCE, (graphics.Target) this.argument, 0.0F, null, 60);
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    drawing.Scope scope = (drawing.Scope) passed;
                    scope.INSTANCE();
                    painting.Animator.animate(scope, (graphics.Brush) this.receiver, (graphics.Target) this.argument, 0.0F, null, 60);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    // The message is detached whatever the error, including when it is null.
                    Throwable error = (Throwable) passed;
                    ((messaging.MessageHandler)this.receiver).detach((messaging.Message)this.argument);
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    editing.EditCommand command = (editing.EditCommand) passed;
                    // Commands are compared by identity, not equals. The receiver's command line
                    // gets " > " and every other line gets three spaces, so the log lines up in a
                    // column.
                    StringBuilder sb = strings.StringBuilders.create(((editing.EditCommand)this.receiver) == command ? " > " : "   ");
                    ((textinput.Processor)this.argument).getClass();
                    
                    String commandStr = null;
                    // For commit and composing commands only the text length and cursor position
                    // are written, never the text itself. Formats.close then gets the cursor
                    // position and ')'.
                    if (command instanceof editing.CommitTextCommand) {
                        StringBuilder ctSb = new StringBuilder("CommitTextCommand(text.length=");
                        editing.CommitTextCommand cc = (editing.CommitTextCommand)command;
                        ctSb.append(cc.text.text.length());
                        ctSb.append(", newCursorPosition=");
                        commandStr = graphics.Formats.close(ctSb, cc.newCursorPosition, ')');
                    } else if (command instanceof editing.SetComposingTextCommand) {
                        StringBuilder ctSb = new StringBuilder("SetComposingTextCommand(text.length=");
                        editing.SetComposingTextCommand cc = (editing.SetComposingTextCommand)command;
                        ctSb.append(cc.text.text.length());
                        ctSb.append(", newCursorPosition=");
                        commandStr = graphics.Formats.close(ctSb, cc.newCursorPosition, ')');
                    } else if (command instanceof editing.SetSelectionCommand) {
                        commandStr = command.toString();
                    } else if (command instanceof editing.SetCursorCommand) {
                        commandStr = command.toString();
                    } else if (command instanceof editing.DeleteCommand) {
                        commandStr = command.toString();
                    } else if (command instanceof editing.DeleteSurroundingCommand) {
                        commandStr = command.toString();
                    } else if (command instanceof editing.FinishComposingTextCommand) {
                        ((editing.FinishComposingTextCommand)command).getClass();
                        commandStr = "FinishComposingTextCommand()";
                    } else if (command instanceof editing.DeleteAllCommand) {
                        ((editing.DeleteAllCommand)command).getClass();
                        commandStr = "DeleteAllCommand()";
                    } else {
                        // getSimpleName is null for anonymous classes, so a fixed placeholder name
                        // is used in that case.
                        String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                        commandStr = "Unknown EditCommand: ".concat(simpleName != null ? simpleName : "{anonymous EditCommand}");
                    }
                    sb.append(commandStr);
                    return sb.toString();
                }
            case 16:
                {
                    painting.Measure measure = (painting.Measure) passed;
                    // The bar thickness is converted through the measure, and half of it becomes
                    // the cap offset. For example, a thickness of 4 gives a radius of 2, so each
                    // draw starts 2 units before its x position.
                    float px = measure.toDp(dimens.Dimens.thickness);
                    runtime.State stateA = (runtime.State) this.receiver;
                    long packedValue = ((graphics.ColorValue)stateA.getValue()).value;
                    float spacing = sizes.Spacing.value;
                    float dpLeft = measure.toDp(spacing / 2);
                    float radius = px / 2;
                    
                    // The track is always drawn, from half the spacing minus the radius, with a
                    // Rect style.
                    painting.Animator.draw(measure, packedValue, dpLeft - radius, 0L, new painting.Rect(0, 0, px, 0.0F, 30), 108);
                    
                    runtime.State stateB = (runtime.State) this.argument;
                    // The progress fill is drawn only when the progress value is above 0, at its
                    // converted position minus the radius, with the fill style.
                    if (Float.compare(((progress.ProgressValue) stateB.getValue()).kind, 0) > 0) {
                        painting.Animator.draw(measure, 
                            ((graphics.ColorValue)stateA.getValue()).value, 
                            measure.toDp(((progress.ProgressValue)stateB.getValue()).kind) - radius, 
                            0L, 
                            painting.FillStyle.INSTANCE, 
                            108
                        );
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    Snapshot newSnapshot = (Snapshot) passed;
                    // The argument is fixed at construction, so every new snapshot is paired with
                    // that same earlier snapshot, never with the last one published.
                    SnapshotPair newState = new SnapshotPair((Snapshot) this.argument, newSnapshot);
                    ((insets.SnapshotOwner)this.receiver).state.setValue(newState);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    results.ResultHolder result = (results.ResultHolder) passed;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                    int rq = result.requestCode;
                    // Only request code -1 goes to the login manager from the receiver's BBb8B8B,
                    // along with the code and the result data. Before that, bBBbbBBB8B888 is
                    // called. Any other code finishes the captured activity.
                    if (rq == -1) {
                        com.facebook.login.BbbbbBb_2 loginManager = ((com.facebook.login.BbB8b8_2)this.receiver).BBb8B8B();
                        com.facebook.B8b8b8bb8B_2 callbackManager = com.facebook.B8b8b8bb8B_2.B88b8bB8bBbb;
                        com.facebook.internal.b888BBbb8b_2.bBBbbBBB8B888();
                        loginManager.B8BB8bb(com.facebook.B8b8b8bb8B_2.B8BB8bb, rq, result.data);
                    } else {
                        ((androidx.fragment.app.FragmentActivity)this.argument).finish();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
