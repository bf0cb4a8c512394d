/*
 * Keeps two untyped fields, owner and payload, whose meaning depends on which method is called;
 * each method casts them to the types it needs. Some methods handle app work: rotating a stored
 * theme setting, walking a layout tree to deliver pointer events, a blocking linked event queue,
 * sizing an extended floating action button, install-referrer and crash-report callbacks,
 * reference-counted lock release, message part files, analytics routing and native ad setup. The
 * variant constructor and the two-object constructors build the owner/payload pair a given method
 * expects. A mismatched pair makes that method's cast fail with a ClassCastException.
 */
package app.messaging;

import util.Dispatcher;
import com.bumptech.glide.util.Preconditions;

import refresh.RefreshRunnable;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import storage.FileStore;

import config.AppConfig;

import kotlin.text.StringsKt;

import sql.SqlDatabase;
import sql.SqlQuery;

import preferences.PreferenceAdapter;

import entries.EntryList;

import nodes.ChainNode;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.work.Operation;

import messages.EntryIds;
import messages.MessageEntry;


import layout.DelegateNode;
import layout.LayoutState;
import layout.NodeUtils;
import layout.PointerHandler;
import layout.TreeNode;

import collection.MutableVector;

import reports.ReportManager;

import crash.ReportController;

import logging.Logger;

import sizing.SizeProvider;

import valuecallbacks.AnimationValues;

import futures.ResultFuture;

import locks.LockEntry;
import locks.LockPool;

import ads.AdPlacement;
import ads.ViewBinder;

import app.click.ActionRunnable;

import analytics.AnalyticsEventReceiver;

import events.QueuedEvent;

import animation.FrameInfo;

import theme.ThemeCycler;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.InstallReferrerUtil;

import settings.AppSettings;

import startup.DataCollectionGate;

import cache.ParameterCache;

import pools.Pool;

import wrappers.PoolWrapper;

import registry.Registry;

import holders.Holder;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements several unrelated interfaces on one object, so every interface method reads the same
 * owner/payload pair; only the methods whose casts match the pair given at construction can run on
 * a given instance.
 */
public class MessageDispatcher
        implements 
        SizeProvider,
        AnimationValues,
        Operation,
        Preference.OnPreferenceClickListener,
        SuccessContinuation,
        InstallReferrerStateListener {

    /**
     * Shared instance, created on the first getInstance call; it is public, so it can also be
     * assigned directly.
     */
    public static MessageDispatcher instance;

    /**
     * Its role varies by method: queue tail in push/pop, button in the sizing methods, lock pool
     * in releaseLock, result future in handleEvent.
     */
    public Object owner;
    public Object payload;

    public MessageDispatcher() {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * owner must be the ThemeCycler and payload the SQLiteDatabase. A stored value that is present
     * but not an integer makes Integer.parseInt throw NumberFormatException before anything is
     * written.
     */
    public void cycleTheme(String appName) {
        ThemeCycler themeCycler = (ThemeCycler) owner;

        SQLiteDatabase db = (SQLiteDatabase) payload;

        String currentTheme = themeCycler.readSetting(db, appName);
        Integer currentMode = null;
        if (currentTheme != null) {
            currentMode = Integer.parseInt(currentTheme);
        }

        // Rotation by stored mode: "1" gives DARK, "2" gives USE_GLOBAL, and a missing value or
        // any other number, such as "0", gives LIGHT.
        String newTheme;
        if (currentMode == null || currentMode != 1) {
            if (currentMode != null && currentMode == 2) {
                newTheme = "USE_GLOBAL";
            } else {
                newTheme = "LIGHT";
            }
        } else {
            newTheme = "DARK";
        }

        // The chosen name is written back under the same appName key that was read.
        themeCycler.writeSetting(db, appName, newTheme);
    }

    // Delivers a pointer event (kind bit 0x100) to the attached nodes of this subtree, then recurses into the children.
    public static void dispatchDirty(TreeNode nodeParent) {
        // Delivery runs only when the state kind is 5, the node is neither measuring nor placing,
        // no dirty pass is pending and the node is attached; otherwise this node is skipped, but
        // its children are still visited below.
        LayoutState state = nodeParent.state;
        ChainNode node;
        if (state.kind == 5 && !state.measuring && !state.placing && !nodeParent.needsDirty && nodeParent.isAttached()) {
            // aggregateMask on the first chain node tells whether any node from here on carries
            // the 0x100 bit, so a subtree without pointer nodes costs one mask test.
            node = (ChainNode) nodeParent.chain.child;
            if ((node.aggregateMask & 0x100) != 0) {
                // Advances through node.parent links, handling each node whose own kindMask has
                // the 0x100 bit.
                while (node != null) {
                    if ((node.kindMask & 0x100) != 0) {
                        MutableVector stack = null;
                        ChainNode child = node;
                        // Depth-first walk over a node and its delegates: child is the node being
                        // visited, and stack holds branches still to visit.
                        while (child != null) {
                            if (child instanceof PointerHandler) {
                                PointerHandler pointerInput = (PointerHandler) child;
                                // 256 is the same bit as 0x100, so the handler is asked for the
                                // kind being dispatched.
                                pointerInput.onPointerEvent(NodeUtils.requireKind(pointerInput, 256));
                            } else if ((child.kindMask & 0x100) != 0 && child instanceof DelegateNode) {

                                // Scans the delegate list. The first matching delegate becomes
                                // child directly; from the second match on, the pending child and
                                // each further match are pushed onto a lazily created 16-slot
                                // stack. Example: matches A and B give stack [A, B] and child
                                // null.
                                ChainNode delegateChild = ((DelegateNode) child).children;
                                int delegateCount = 0;
                                while (delegateChild != null) {
                                    if ((delegateChild.kindMask & 0x100) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            child = delegateChild;
                                        } else {
                                            if (stack == null) stack = new MutableVector(new ChainNode[16]);

                                            if (child != null) {
                                                stack.add(child);
                                                child = null;
                                            }
                                            stack.add(delegateChild);
                                        }
                                    }
                                    delegateChild = delegateChild.parent;
                                }
                                // With exactly one matching delegate, it is visited next without
                                // touching the stack; zero or several matches fall through to take
                                // the next stacked node.
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            // The inner walk ends once this yields null, which is the case when no
                            // stack was ever created.
                            child = NodeUtils.pop(stack);
                        }
                    }
                    // Tested before advancing, so the walk stops as soon as no later chain node
                    // carries the bit.
                    if ((node.aggregateMask & 0x100) == 0) break;
                    node = node.parent;
                }
            }
        }
        // Cleared whether or not anything was delivered, so the flag is reset for every node in
        // the subtree.
        nodeParent.pendingDispatch = false;
        // Recurses into each child in order; the size check keeps the do-while from reading slot 0
        // of an empty vector.
        MutableVector children = nodeParent.getChildren();
        int size = children.size;
        if (size > 0) {
            Object[] arrayOfNodes = children.content;
            int i = 0;
            do {
                dispatchDirty((TreeNode) arrayOfNodes[i]);
                i++;
            } while (i < size);
        }
    }

    /**
     * owner holds the tail and payload the head of a singly linked queue; both are null only when
     * it is empty. notifyAll wakes any thread waiting in popBlocking.
     */
    public synchronized void push(QueuedEvent event) {
        QueuedEvent last = (QueuedEvent) this.owner;

        if (last != null) {
            last.next = event;
            this.owner = event;
        } else {
            // A null tail with a non-null head means the two links disagree, so the event is
            // rejected rather than losing the existing chain.
            if ((QueuedEvent) payload != null) {
                throw new IllegalStateException("Head present, but no tail");
            }

            this.owner = event;
            payload = event;
        }

        notifyAll();
    }

    /**
     * Returns the head, or null when empty. Removing the last event also clears the tail, so the
     * next push takes the empty-queue branch.
     */
    public synchronized QueuedEvent pop() {
        QueuedEvent headBoxed = (QueuedEvent) payload;

        if (headBoxed != null) {
            QueuedEvent next = headBoxed.next;
            payload = next;

            if (next == null) {
                owner = null;
            }
        }

        return headBoxed;
    }

    /**
     * Waits once, for at most 1000 ms, and wait releases the monitor so push can run meanwhile. It
     * can still return null after a timeout or an early wake-up; an interrupt propagates as
     * InterruptedException.
     */
    public synchronized QueuedEvent popBlocking() throws InterruptedException {
        if ((QueuedEvent) payload == null) {
            wait(1000L);
        }

        return pop();
    }


    /**
     * Ignores its argument and returns owner, which the variant 18 constructor sets to null.
     */
    public Object resolveValue(FrameInfo animation) {
        return this.owner;
    }

    /**
     * Overwrites the shared FrameInfo in payload in place, so each call replaces the previous
     * values rather than creating a new frame.
     */
    public Object setAnimationValues(float toXDelta, float toYDelta, Object toAlpha, Object value, float fromXDelta, float fromYDelta, float fromAlpha) {
        FrameInfo taVar = (FrameInfo) payload;

        taVar.toXDelta = toXDelta;
        taVar.toYDelta = toYDelta;
        taVar.toAlpha = toAlpha;
        taVar.value = value;
        taVar.fromXDelta = fromXDelta;
        taVar.fromYDelta = fromYDelta;
        taVar.fromAlpha = fromAlpha;

        return resolveValue(taVar);
    }

    /**
     * Width is always MATCH_PARENT. Height is copied from the button unless it is 0, which becomes
     * WRAP_CONTENT; for example, 120 gives (MATCH_PARENT, 120).
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int height = ((ExtendedFloatingActionButton) this.owner).getLayoutParams().height;
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (height == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : height
        );
    }

    /**
     * payload is the fallback SizeProvider, used when the button has no View parent or the parent
     * wraps its width. Otherwise the result is the parent width minus its horizontal padding and
     * the button's side margins. Example: 1080 − (24+24) − (16+16) = 1000.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton cachedView = (ExtendedFloatingActionButton) this.owner;
        boolean hasViewParent = cachedView.getParent() instanceof View;
        SizeProvider fallback = (SizeProvider) this.payload;
        // Checked before the parent is cast, so a non-View parent or none at all never reaches the
        // cast.
        if (!hasViewParent) return fallback.getWidth();

        View parentView = (View) cachedView.getParent();
        ViewGroup.LayoutParams parentParamsBox = parentView.getLayoutParams();
        // A parent without layout params is treated as not wrapping, so the width is still derived
        // from it.
        if (parentParamsBox != null && parentParamsBox.width == ViewGroup.LayoutParams.WRAP_CONTENT)
            return fallback.getWidth();

        // Holds the parent's left plus right padding, which is subtracted from its width below.
        int parentAvailableWidth = parentView.getPaddingLeft() + parentView.getPaddingRight();
        int cachedViewMargin = 0;
        if (cachedView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cachedView.getLayoutParams();
            if (marginLayoutParams != null) {
                cachedViewMargin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            }
        }
        return parentView.getWidth() - cachedViewMargin - parentAvailableWidth;
    }

    /**
     * Delegates to the button's own minimum width; the height counterpart below does the same.
     */
    @Override
    public int getMinWidth() {
        return ((ExtendedFloatingActionButton) this.owner).getMinimumWidth();
    }

    /**
     * Only a MATCH_PARENT height (−1) is derived from the parent. 0 or WRAP_CONTENT returns the
     * fallback, and a positive height is returned as is. Example: parent 800 tall, padding 10+10,
     * margins 8+8 gives 800 − 16 − 20 = 764.
     */
    @Override
    public int getHeight() {
        ExtendedFloatingActionButton cachedView = (ExtendedFloatingActionButton) this.owner;

        int height = cachedView.getLayoutParams().height;
        SizeProvider fallback = (SizeProvider) this.payload;
        // An explicit height takes the short path: 0 or −2 goes to the fallback, and 150 returns
        // 150.
        if (height != -1) {
            return (height == 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT) ?
                    fallback.getHeight() :
                    height;
        }

        if (!(cachedView.getParent() instanceof View)) return fallback.getHeight();

        View parentView = (View) cachedView.getParent();
        ViewGroup.LayoutParams parentParamsBox = parentView.getLayoutParams();
        if (parentParamsBox != null && parentParamsBox.height == ViewGroup.LayoutParams.WRAP_CONTENT)
            return fallback.getHeight();

        int parentAvailableHeight = parentView.getPaddingTop() + parentView.getPaddingBottom();
        int cachedViewMargin = 0;
        if (cachedView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) cachedView.getLayoutParams();
            if (marginLayoutParams != null) {
                cachedViewMargin = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
        }
        return parentView.getHeight() - cachedViewMargin - parentAvailableHeight;
    }

    @Override
    public int getMinHeight() {
        return ((ExtendedFloatingActionButton) this.owner).getMinimumHeight();
    }

    /**
     * payload is the InstallReferrerClient and owner the InstallReferrerUtil.Callback. The
     * crash-shield check returns at once for an object already flagged as crashing, and any
     * Throwable in the body is passed to handleThrowable instead of propagating.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        InstallReferrerClient referrerClient = (InstallReferrerClient) payload;
        try {
            // Only OK and FEATURE_NOT_SUPPORTED set is_referrer_updated; any other response code
            // leaves the stored preferences unchanged.
            switch (responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK: {
                    ReferrerDetails response;
                    try {
                        response = referrerClient.getInstallReferrer();
                        // Throws if getInstallReferrer returned null; that is not a
                        // RemoteException, so it reaches the outer Throwable handler.
                        Intrinsics.checkNotNullExpressionValue(response, "{\n" +
                                "                      referrerClient.installReferrer\n" +
                                "                    }");
                    } catch (RemoteException e) {
                        return;
                    }

                    String referrer = response.getInstallReferrer();
                    // The search is case-sensitive, since ignoreCase is false. A referrer
                    // containing "fb" or "facebook" is saved under install_referrer in the SDK's
                    // app-event preferences.
                    if (referrer != null &&
                            (StringsKt.contains(referrer, "fb", false) || StringsKt.contains(referrer, "facebook", false))) {
                        ((InstallReferrerUtil.Callback) owner).getClass();
                        String tag = com.facebook.appevents.AppEventsLogger.class.getCanonicalName();
                        com.facebook.FacebookSdk.getApplicationContext()
                                .getSharedPreferences(
                                        "com.facebook.sdk.appEventPreferences",
                                        Context.MODE_PRIVATE)
                                .edit()
                                .putString("install_referrer", referrer)
                                .apply();
                    }

                    // Marks the referrer as processed whether or not it matched and was stored
                    // above.
                    com.facebook.FacebookSdk.getApplicationContext()
                            .getSharedPreferences(
                                    "com.facebook.sdk.appEventPreferences",
                                    Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("is_referrer_updated", true)
                            .apply();
                    break;
                }

                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    com.facebook.FacebookSdk.getApplicationContext()
                            .getSharedPreferences(
                                    "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("is_referrer_updated", true)
                            .apply();
                    break;
            }
            // Runs after every response code, and any failure while closing is ignored.
            try {
                referrerClient.endConnection();
            } catch (Exception ignored) {
            }
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) instance = new MessageDispatcher();
            }
        }
        return instance;
    }

    /**
     * Returns the distinct tags for one work spec id, with payload as the SqlDatabase, and an
     * empty list when no row matches. A null id binds SQL NULL, and by SQL rules work_spec_id=NULL
     * matches no row.
     */
    public ArrayList getTags(String id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");

        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        SqlDatabase db = (SqlDatabase) payload;
        // The read runs inside a transaction that is marked successful only after every row has
        // been copied.
        db.beginTransaction();
        try {
            Cursor cursor = db.query(query);
            try {
                ArrayList tags = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    tags.add(cursor.getString(0));
                }
                db.setTransactionSuccessful();
                return tags;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Continuation run with the loaded app settings. owner is the DataCollectionGate and payload
     * the Executor used for sending.
     */
    @Override
    public Task then(Object settingsValue) {

        AppSettings settings = (AppSettings) settingsValue;

        // Without settings, no reports are sent; the task still completes with null, so the chain
        // is not failed.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }

        DataCollectionGate dataCollectionArbitrator = (DataCollectionGate) this.owner;

        // The controller is reached through the gate's ReportManager and prepared before the send
        // task is submitted.
        ReportController.prepare((ReportController) ((ReportManager) dataCollectionArbitrator.instance).owner);
        ReportManager reportManager = (ReportManager) dataCollectionArbitrator.instance;

        Executor executor = (Executor) payload;
        ((ReportController) reportManager.owner).sendTask.submit(null, executor);
        ((ReportController) reportManager.owner).reportsHandled.trySetResult(null);

        return Tasks.forResult(null);
    }

    /**
     * Argument order is owner first, then payload.
     */
    public MessageDispatcher(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * payload maps keys to LockEntry counts and owner is the LockPool. Each release decrements the
     * count; at 0 the entry is removed and recycled. Example: count 2 becomes 1 and the entry
     * stays; count 1 becomes 0 and it is removed.
     */
    public void releaseLock(String safeKey) {
        LockEntry lockInfo;
        // The count and map changes happen under this object's monitor, while the unlock at the
        // end happens after leaving it.
        synchronized (this) {
            Object lockInfoBoxed = ((HashMap) payload).get(safeKey);
            // An unknown key throws here with this message, before any count changes.
            Preconditions.checkNotNull(lockInfoBoxed, "Argument must not be null");

            lockInfo = (LockEntry) lockInfoBoxed;

            int interestedThreads = lockInfo.interestedThreads;
            // A count below 1 means release was called more times than the lock was taken.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockInfo.interestedThreads);
            }

            lockInfo.interestedThreads = interestedThreads - 1;
            if (lockInfo.interestedThreads == 0) {
                LockEntry removedLockInfo = (LockEntry) ((HashMap) payload).remove(safeKey);
                // Checks that the map entry for this key is the same entry whose count just
                // reached 0 before it is recycled.
                if (!removedLockInfo.equals(lockInfo)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockInfo + ", but actually removed: " + removedLockInfo + ", safeKey: " + safeKey);
                }
                ((LockPool) owner).recycle(removedLockInfo);
            }
        }

        lockInfo.lock.unlock();
    }

    /**
     * A file that does not exist is not an error. A failed delete is only logged, and only when
     * debug logging is on.
     */
    public void deleteMessagePart(long id) {
        File file = getMessageFile(id);
        if (file.exists() && !file.delete()) {
            if (AppConfig.debugLogging) {
                Logger.instance.log("Couldn't delete message part file: %s", file.getAbsolutePath());
            }
        }
    }

    /**
     * payload is the FileStore and owner the directory name; the file is named by the decimal id,
     * so id 42 gives a file named 42 in that directory.
     */
    public File getMessageFile(long id) {
        File parentSubdir = ((FileStore) this.payload).getDirectory((String) owner, "InternalStorage");
        return new File(parentSubdir, String.valueOf(id));
    }

    /**
     * Returns the active flag of the first entry whose id matches, so later duplicates are
     * ignored; it returns false when nothing matches.
     */
    public boolean hasMessageEntry(long id) {
        List<MessageEntry> entries = (List<MessageEntry>) ((EntryList) this.owner).owner;
        for (MessageEntry entry : entries) {
            if (EntryIds.matches(entry.id, id)) {
                return entry.active;
            }
        }
        return false;
    }

    /**
     * The message is built on every call, but it is logged only when verbose logging is enabled
     * for the FirebaseCrashlytics tag.
     */
    public void onAnalyticsEvent(int origin, Bundle extras) {
        Locale locale = Locale.US;
        String withArgs = "Analytics listener received message. ID: " + origin + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", withArgs, null);
        }
        // Events without a name are dropped.
        String CORE = extras.getString("name");
        if (CORE == null) {
            return;
        }
        // Missing params become an empty bundle, so the origin lookup below yields null instead of
        // throwing.
        Bundle PARAMS = extras.getBundle("params");
        if (PARAMS == null) {
            PARAMS = new Bundle();
        }
        String origin_ = PARAMS.getString("_o");

        AnalyticsEventReceiver crashlyticsOriginEventType;
        // An "_o" origin of "clx" routes to the payload receiver and every other origin goes to
        // owner; a null receiver silently drops the event.
        if ("clx".equals(origin_)) {
            crashlyticsOriginEventType = (AnalyticsEventReceiver) payload;
        } else {
            crashlyticsOriginEventType = (AnalyticsEventReceiver) owner;
        }
        if (crashlyticsOriginEventType != null) {
            crashlyticsOriginEventType.onEvent(PARAMS, CORE);
        }
    }

    /**
     * Locks on the cache object itself, so puts from any dispatcher sharing that cache are
     * serialized.
     */
    public void cacheList(Class dataInterface, Class skippedDataInterface, Class skippedTargetInterface, List cachedObjects) {
        synchronized ((ParameterCache) owner) {
            ParameterCache dataTypeToParametersCache = (ParameterCache) owner;
            dataTypeToParametersCache.put(new Dispatcher(dataInterface, skippedDataInterface, skippedTargetInterface), cachedObjects);
        }
    }

    // The variant number selects which pair of objects backs this instance.
    public MessageDispatcher(int variant) {
        // Pairs by variant: 3 is a pool and its wrapper; 5 is the live data and future for the
        // operation methods; 10 is a reference vector and queue; 14 is a registry and holder; 17
        // is an atomic reference and parameter cache; 18 is a FrameInfo for setAnimationValues.
        switch (variant) {
            case 3: {
                Pool pool = new Pool(2);
                payload = pool;
                owner = new PoolWrapper(pool);
                return;
            }
            // Publishes IN_PROGRESS at once, so getState has a value from construction on.
            case 5:
                payload = new MutableLiveData();
                owner = new ResultFuture();
                handleEvent(Operation.IN_PROGRESS);
                return;
            case 10:
                payload = new MutableVector(new Reference[16]);
                owner = new ReferenceQueue<>();
                return;
            case 14:
                payload = new Registry(13);
                owner = new Holder();
                return;
            case 15:
                // owner stays null for this variant.
                payload = new MutableVector(new TreeNode[16]);
                return;
            case 17:
                payload = new AtomicReference<>();
                owner = new ParameterCache(0, 0);
                return;
            case 18:
                payload = new FrameInfo();
                owner = null;
                return;
            // Any other number, including 0, builds the map and pool that releaseLock expects.
            default:
                payload = new HashMap<>();
                owner = new LockPool(0);
                return;
        }
    }

    /**
     * Takes payload first, the reverse of the two-argument constructor; the boolean does not
     * affect the result.
     */
    public MessageDispatcher(Object payload, Object owner, boolean payloadFirst) {
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * payload is the PreferenceGroup and owner the PreferenceAdapter. Returning true reports the
     * click as handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        PreferenceGroup preferenceGroup = (PreferenceGroup) payload;
        // Integer.MAX_VALUE lifts the collapse limit, so every child is shown.
        preferenceGroup.setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        PreferenceAdapter preferenceFragment = (PreferenceAdapter) this.owner;
        Handler handler = preferenceFragment.handler;
        RefreshRunnable refreshRunnable = preferenceFragment.refreshRunnable;
        // Removing before posting leaves at most one pending refresh, even after repeated clicks.
        handler.removeCallbacks(refreshRunnable);
        handler.post(refreshRunnable);
        return true;
    }

    /**
     * Always publishes the state through postValue. SUCCESS also completes the future and FAILURE
     * fails it with the event's throwable, while IN_PROGRESS only updates the live data.
     */
    public void handleEvent(Operation.State event) {
        ((MutableLiveData) payload).postValue(event);
        boolean isSuccess = event instanceof Operation.State.SUCCESS;
        ResultFuture feature = (ResultFuture) owner;
        if (isSuccess) {
            feature.push((Operation.State.SUCCESS) event);
        } else if (event instanceof Operation.State.FAILURE) {
            feature.setFailure(((Operation.State.FAILURE) event).getThrowable());
        }
    }

    /**
     * Returns the same live data that handleEvent posts to, so observers see each posted state.
     */
    @Override
    public androidx.lifecycle.LiveData<Operation.State> getState() {
        return (MutableLiveData) payload;
    }

    /**
     * Returns the future that handleEvent completes on SUCCESS or FAILURE.
     */
    @Override
    public com.google.common.util.concurrent.ListenableFuture<Operation.State.SUCCESS> getResult() {
        return (com.google.common.util.concurrent.ListenableFuture) owner;
    }

    /**
     * Replaces payload with a new ad placement, binds the native layout's view ids to it, then
     * starts a load.
     */
    public void initNativeAd(Context context) {
        AdPlacement adPlacement = new AdPlacement(context, "AI_Email_N");
        payload = adPlacement;

        int desiredLayoutId = LayoutIds.native_ad_result_layout;
        int callToActionViewId = ViewIds.call_to_action;

        int bodyViewId = ViewIds.ad_desc;
        int imageViewId = ViewIds.ad_image;

        int titleViewId = ViewIds.ad_title;
        int iconViewId = ViewIds.native_ad_icon_image;
        int choicesViewId = ViewIds.ad_choice;

        ViewBinder viewBinder = new ViewBinder();
        viewBinder.layoutId = desiredLayoutId;
        viewBinder.titleId = titleViewId;
        viewBinder.bodyId = bodyViewId;
        viewBinder.imageId = imageViewId;
        viewBinder.iconId = iconViewId;
        viewBinder.callToActionId = callToActionViewId;
        // The rating and advertiser ids are left 0, while every other slot gets an id from
        // ViewIds.
        viewBinder.ratingId = 0;
        viewBinder.choicesId = choicesViewId;
        viewBinder.advertiserId = 0;

        adPlacement.setViewBinder(viewBinder);

        AdPlacement placement = (AdPlacement) payload;
        // The listener is given this dispatcher, so load callbacks can reach the placement through
        // payload.
        placement.listener = new ActionRunnable(this, 1);
        placement.load("AI_Email_N_Login");
    }

}
