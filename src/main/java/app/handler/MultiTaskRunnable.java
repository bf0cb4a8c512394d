/*
 * Bundles many small, unrelated deferred actions into one Runnable whose run() switches on kind,
 * with payload and target holding the two objects each action needs. Which object plays which role
 * differs from case to case, so the constructor used must place them the way the matching case
 * casts them; a wrong kind or order fails with ClassCastException only when run() executes. Case
 * 12 can repost itself to its RecyclerView. The default case drains tasks from a BoundedDispatcher
 * and may re-dispatch itself. payload is the only state carried between runs, and only the default
 * case rewrites it.
 */
package app.handler;

import prefs.Preferences;

import tasks.ArityWrapper;
import tasks.TaskOwner;

import futures.ConstraintRef;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import app.coroutine.DispatchEvent;
import app.coroutine.EventDispatcher;

import items.ItemHolder;
import items.ItemList;
import items.ItemOwner;
import items.PendingItem;

import events.QueuedEvent;
import app.wrapper.PostQueue;

import firstdraw.DrawGate;

import draw.DrawHost;

import scheduling.ConstraintTrackingScheduler;

import workitems.WorkItem;

import observers.ValueObserver;

import values.ValueSource;

import recipients.Recipient;

import queue.QueuedTask;
import queue.TaskQueueOwner;

import errors.ErrorSink;

import itemdrag.ItemDragCallback;

import kotlin.jvm.internal.Intrinsics;

import accounts.AccountCredentials;

import authuser.TokenCallback;
import app.auth.UserRef;

import authinternal.AuthLogger;
import authinternal.TokenHolder;

import attachments.UriTaskHolder;

import loading.LoadTask;

import typeface.TypefaceTarget;

import functions.Consumer2;

import results.ResultHolder;

import recreation.ActivityCallbacks;
import recreation.RecreatorHelper;

import dispatching.BoundedDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import app.ads2.AuthKeyFactory;

import app.messages.FutureHolder;

import app.messaging.MessageDispatcher;

import app.config.StringHelpers;

import app.compose.bridge.DispatchingAdapter;

import app.messages.Subscriber;

import app.message.diff.TaskListener;
import app.message.diff.AccountCallbacks;
import app.message.diff.RecipientAdapter;

import allmail.ai.email.app.view.RecipientSelectView;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import listdiff.PendingDiff;
import itemdrag.RecoverAnimation;
import itemdrag.SwipeHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import listdiff.ListDiffer;
import androidx.work.Logger;
import workers.ConstraintTrackingWorker;

import selection.SelectionEvent;

import async.AsyncLoader;
import async.AsyncTaskHost;
import async.TypefaceHolder;

import launcher.ActivityLauncher;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzxc;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0 to 25 name specific actions, and any other value, negative
     * ones included, falls to the default draining loop.
     */
    public final int kind;
    /**
     * Not final because the default case replaces it with each next task taken from the
     * BoundedDispatcher, so a re-dispatched instance resumes with that task.
     */
    public Object payload;
    /**
     * Second operand; each case casts it to its own type, so it must match kind.
     */
    public final Object target;

    /**
     * Stores the first object as payload and the second as target.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Kind 9: the new MessageDispatcher in payload is the queue case 9 pops from, and run() throws
     * IllegalStateException if it is empty at that point.
     */
    public MultiTaskRunnable(PostQueue postQueue) {
        this.kind = 9;
        this.target = postQueue;
        this.payload = new MessageDispatcher();
    }

    /**
     * Kind 15: the name is checked here, so a null or empty string throws IllegalArgumentException
     * at construction rather than in run().
     */
    public MultiTaskRunnable(AuthLogger authLogger, String str) {
        this.kind = 15;
        this.target = authLogger;
        this.payload = Preconditions.checkNotEmpty(str);
    }

    /**
     * Kind 12: target is the swipe helper and payload the recover animation that case 12 waits on.
     */
    public MultiTaskRunnable(SwipeHelper bbBbbbbBb_2, RecoverAnimation bB888BbbBbB8_2, int i) {
        this.kind = 12;
        this.target = bbBbbbbBb_2;
        this.payload = bB888BbbBbB8_2;
    }

    /**
     * Reverses the order of the other three-object constructor: the first object becomes target
     * and the second payload.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        // Counter shared by case 12, which indexes recoverAnimations with it, and the default
        // case, which counts drained tasks; each run() call starts it at zero.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Any exception from the cast or the window call is swallowed, and a missing
                // window leaves the soft-input mode unchanged.
                try {
                    Activity activity = (Activity) this.payload;
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.target).intValue());
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1: {
                TaskOwner taskOwner = (TaskOwner) this.payload;
                // complete() runs in finally, so it is called even when the target runnable
                // throws; that exception still propagates afterwards.
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    taskOwner.complete();
                }
            }
            case 2: {
                DrawGate drawGate = DrawGate.create();
                drawGate.getClass();
                // ensureLoaded() is called before drawn is set, so the flag is set only after it
                // returns.
                Preferences.ensureLoaded();
                drawGate.drawn.set(true);
                ((DrawHost) this.target).state.ready = true;
                View view = ((DrawHost) this.target).view;
                ViewTreeObserver.OnDrawListener onDrawListener = (ViewTreeObserver.OnDrawListener) this.payload;
                // Removing the draw listener held in payload stops it from being called on later
                // draws; the host's pending list is then cleared.
                view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
                ((DrawHost) this.target).state.pending.clear();
                return;
            }
            case 3: {
                Logger logger = Logger.get();
                String tag = ConstraintTrackingScheduler.TAG;
                WorkItem workItem = (WorkItem) this.payload;
                // Logs the work item's name under the scheduler's tag before handing the item to
                // the wrapped scheduler.
                logger.debug(tag, StringHelpers.concat("Scheduling work ", workItem.name));
                ((ConstraintTrackingScheduler) this.target).scheduler.schedule(workItem);
                return;
            }
            case 4:
                // Each observer reads target's value afresh, stores it as lastValue and receives
                // it with its own key; an empty list does nothing.
                for (ValueObserver observer : (List<ValueObserver>) this.payload) {
                    Object value = observer.lastValue = ((ValueSource) this.target).value;
                    observer.dispatchValue(observer.key, value);
                }
                return;
            // Same dispatch call as case 14, but here target is the dispatcher and payload the
            // event.
            case 5:
                ((EventDispatcher) this.target).dispatch((DispatchEvent) this.payload);
                return;
            case 6: {
                ItemHolder itemHolder = ((ItemOwner) this.target).holder;
                // The list is created on first use, so the first pending item both creates and
                // fills it.
                if (itemHolder.list == null) {
                    itemHolder.list = new ItemList();
                }
                itemHolder.list.add((PendingItem) this.payload);
                return;
            }
            case 7: {
                RecipientSelectView recipientSelectView = (RecipientSelectView) this.target;
                // Nothing happens until attachedView is set; otherwise the alternates popup is
                // rebuilt from the recipient list in payload.
                if (recipientSelectView.attachedView != null) {
                    View anchorView = recipientSelectView.getRootView().findViewById(recipientSelectView.getDropDownAnchor());
                    recipientSelectView.alternatesPopup.setAnchorView(anchorView);
                    recipientSelectView.alternatesPopup.setWidth(recipientSelectView.getDropDownWidth());
                    RecipientAdapter recipientAdapter = recipientSelectView.adapter;
                    Recipient recipientEntry = recipientSelectView.selectedItem;
                    recipientAdapter.typedEntry = recipientEntry;
                    List list = (List) this.payload;
                    recipientAdapter.recipients = list;
                    // indexOf uses equals, so when the list holds an entry equal to selectedItem,
                    // the list's own instance becomes typedEntry. Example: list [A, B, C] with B
                    // selected leaves typedEntry as the list's B and, after the remove below, the
                    // list as [A, C].
                    int index = list.indexOf(recipientEntry);
                    if (index >= 0) {
                        Recipient recipientEntry2 = (Recipient) list.get(index);
                        recipientAdapter.typedEntry = recipientEntry2;
                    }
                    // recipients and payload are the same list, so removing the typed entry also
                    // removes it from what the adapter shows; if nothing matches, remove finds
                    // nothing and the list stays whole.
                    list.remove(recipientAdapter.typedEntry);
                    recipientAdapter.notifyDataSetChanged();
                    recipientSelectView.alternatesPopup.show();
                    // Choice mode 1 is ListView's single-choice mode.
                    recipientSelectView.alternatesPopup.getListView().setChoiceMode(1);
                }
                return;
            }
            // The cancelled flag is set before removal, so it is set even when the task is no
            // longer in the queue and remove returns false.
            case 8:
                ((QueuedTask) this.payload).cancelled = true;
                ((PriorityBlockingQueue) ((TaskQueueOwner) this.target).queue).remove((QueuedTask) this.payload);
                return;
            case 9: {
                // Exactly one queued event is posted per run; an empty dispatcher throws instead
                // of returning quietly.
                QueuedEvent pollPending = ((MessageDispatcher) this.payload).pop();
                if (pollPending != null) {
                    ((PostQueue) this.target).post(pollPending);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            }
            case 10: {
                ErrorSink errorSink = (ErrorSink) this.target;
                // When strict is set, network access on this thread kills the process; the policy
                // is applied to the running thread and stays on it after run() returns.
                if (errorSink.strict) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Every Throwable from the payload, Errors included, goes to the sink's handler
                // and is not rethrown.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th) {
                    errorSink.handler.report(th);
                    return;
                }
            }
            case 11: {
                PendingDiff pending = (PendingDiff) this.target;
                ListDiffer differ = pending.differ;
                // The result is applied only while differ.maxScheduledGeneration still equals
                // pending.generation. Otherwise it is dropped.
                if (differ.maxScheduledGeneration == pending.generation) {
                    // readOnlyList is a read-only view of the same list stored in list, so later
                    // changes to that list show through it.
                    differ.readOnlyList = Collections.unmodifiableList(differ.list = pending.newList);
                    ((DiffUtil.DiffResult) this.payload)
                            .dispatchUpdatesTo(differ.updateCallback);
                    // dispatchUpdatesTo runs after list has been replaced, so the update callbacks
                    // see the new list; onCurrentListChanged then receives the commit callback.
                    differ.onCurrentListChanged(pending.commitCallback);
                }
                return;
            }
            case 12: {
                SwipeHelper helper = (SwipeHelper) this.target;
                RecyclerView recyclerView = helper.recyclerView;
                // Each guard that fails ends this case without reposting: a detached or missing
                // RecyclerView, an overridden animation, or a holder whose adapter position is -1,
                // meaning it has none.
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    RecoverAnimation animation = (RecoverAnimation) this.payload;
                    if (!animation.overridden) {
                        RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                        if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                            RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                // Finishes only when no item animator is running and every entry
                                // in recoverAnimations has ended set. An empty list passes. Otherwise it
                                // reposts itself.
                                ArrayList list = helper.recoverAnimations;
                                int size = list.size();
                                while (true) {
                                    if (i >= size) {
                                        ((ItemDragCallback) helper.callback).getClass();
                                        // Once every animation has ended, the callback is reached
                                        // only through a null check on the holder, and the
                                        // runnable stops reposting.
                                        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                                        return;
                                    }
                                    if (!((RecoverAnimation) list.get(i)).ended) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Animations are still running; try again on the next frame.
                            helper.recyclerView.post(this);
                        }
                    }
                }
                return;
            }
            case 13: {
                // The listener must be a TaskListener; with no callbacks registered, the throwable
                // is ignored.
                AccountCallbacks accountCallbacks = ((TaskListener) ((AccountCredentials) this.target).listener).callbacks;
                if (accountCallbacks != null) {
                    // An IllegalArgumentException or any subclass cancels; any other throwable, or
                    // a null payload since instanceof is then false, asks for a refresh.
                    if ((Throwable) this.payload instanceof IllegalArgumentException) {
                        accountCallbacks.onCancel();
                        return;
                    } else {
                        accountCallbacks.onRefresh();
                        return;
                    }
                }
                return;
            }
            case 14:
                ((EventDispatcher) this.payload).dispatch((SelectionEvent) this.target);
                return;
            case 15: {
                // The FirebaseAuth instance is looked up for the value AuthKeyFactory builds from
                // the name stored at construction.
                FirebaseAuth instance = FirebaseAuth.getInstance(AuthKeyFactory.create((String) this.payload));
                UserRef userRef = instance.b8;
                // With no current user, nothing is started or logged.
                if (userRef != null) {
                    Task task;
                    if (userRef == null) {
                        task = Tasks.forException(zzxc.zza(new Status(17495)));
                    } else {
                        zzzy tokenResponse = ((TokenHolder) userRef).tokenResponse;
                        tokenResponse.zzj();
                        task = instance.b8BBbbBb8bB8.zzi(instance.B88b8bB8bBbb, userRef, tokenResponse.zzf(), new TokenCallback(instance, 0));
                    }
                    String str = "Token refreshing started";
                    AuthLogger.logger.v(str);
                    // A failure listener wrapping this runnable is attached; success adds no
                    // listener here.
                    task.addOnFailureListener(new DispatchingAdapter(this, 16));
                    return;
                }
                return;
            }
            case 16: {
                UriTaskHolder uriTaskHolder = (UriTaskHolder) this.target;
                ((AsyncTaskHost) uriTaskHolder.host).attach((LoadTask) uriTaskHolder.task);
                new AsyncLoader(uriTaskHolder, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[]{(Uri) this.payload});
                return;
            }
            case 17: {
                Subscriber subscriber = (Subscriber) ((FutureHolder) this.target).future.get();
                // A null subscriber drops the string result.
                if (subscriber != null) {
                    subscriber.onResult((String) this.payload);
                    return;
                }
                return;
            }
            case 18: {
                TypefaceTarget typefaceTarget = (TypefaceTarget) ((TypefaceHolder) this.payload).target;
                // A null target skips applying the typeface held in target.
                if (typefaceTarget != null) {
                    typefaceTarget.apply((Typeface) this.target);
                    return;
                }
                return;
            }
            case 19:
                ((Consumer2) this.payload).accept(this.target);
                return;
            case 20:
                ActivityLauncher.launch((ActivityLauncher) this.target, (ResultHolder) this.payload);
                return;
            case 21:
                try {
                    // Any Exception from the callable, or from attaching the continuation,
                    // completes the TaskCompletionSource in target with that exception; Errors
                    // propagate.
                    Task task = (Task) ((Callable) this.payload).call();
                    ArityWrapper arityWrapper = new ArityWrapper(this, 16);
                    task.continueWith(arityWrapper);
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.target).setException(e);
                    return;
                }
            case 22:
                // The flag check and the result update happen under the worker's lock. A set flag
                // yields a retry result; otherwise the payload ConstraintRef is passed on.
                synchronized (((ConstraintTrackingWorker) this.target).lock) {
                    if (((ConstraintTrackingWorker) this.target).areConstraintsUnmet) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                        androidx.work.ListenableWorker.Result retryResult = androidx.work.ListenableWorker.Result.retry();
                        worker.future.set(retryResult);
                    } else {
                        ((ConstraintTrackingWorker) this.target).future.setFuture(((ConstraintRef) this.payload).future);
                    }
                }
                return;
            case 23:
                ((ActivityCallbacks) this.payload).value = this.target;
                return;
            case 24:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
                return;
            case 25:
                try {
                    // target is the receiver and payload the first argument; the three-argument
                    // method, which also gets the reason text, is used when present, and the
                    // two-argument fallback otherwise.
                    Method method = RecreatorHelper.performStopMethod;
                    Object obj = this.payload;
                    Object obj2 = this.target;
                    if (method != null) {
                        method.invoke(obj2, obj, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        RecreatorHelper.performStopFallback.invoke(obj2, obj, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e2) {
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                    return;
                } catch (Throwable th3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th3);
                    return;
                }
            default: {
                BoundedDispatcher boundedDispatcher;
                DispatchEvent dispatcher;
                // Runs payload, then keeps taking tasks from the BoundedDispatcher until
                // nextTask() returns null; each task's Throwable goes to the coroutine exception
                // handler, so one failure does not stop the loop.
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    boundedDispatcher = (BoundedDispatcher) this.target;
                    Runnable next = boundedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    // After 16 tasks in a row, hand the worker back to the dispatcher if it wants it.
                    if (++i < 16) {
                        continue;
                    }
                    // Because i is never reset, once it reaches 16 the dispatcher is asked after
                    // every further task. Example: after the first payload and 15 fetched tasks
                    // have run and a 17th is waiting, i is 16 and the checks begin.
                    dispatcher = boundedDispatcher.dispatcher;
                    if (dispatcher.isDispatchNeeded()) {
                        break;
                    }
                }
                // The next task is already in payload, so the re-dispatched run() starts with it
                // and a fresh counter.
                dispatcher.dispatch(boundedDispatcher, this);
                return;
            }
        }
    }
}
