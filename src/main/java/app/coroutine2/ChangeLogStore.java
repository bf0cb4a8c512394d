/*
 * Holds a context, a caller-supplied coroutine scope, the IO dispatcher and a shared event flow,
 * and defers building the change-log and recent-changes states until first use. Both states come
 * from ChangeLogFactory objects given this store and a selector, 0 or 1. getChangeLogState forces
 * the first and returns it as ChangelogPrefs.
 */
package app.coroutine2;

import android.content.Context;

import kotlin.LazyKt;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import changelog.ChangelogPrefs;

public final class ChangeLogStore {
    public final Lazy changeLogState$delegate;
    public final CoroutineDispatcher backgroundDispatcher;
    public final CoroutineScope dataSource;
    public final MutableSharedFlow eventChannel;
    public final Lazy recentChangesState$delegate;
    public final Lazy recentChangesState;
    public final Context context;

    public ChangeLogStore(Context context, CoroutineScope coroutineScope) {
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
        this.context = context;
        this.dataSource = coroutineScope;
        this.backgroundDispatcher = backgroundDispatcher;
        // Replay of 1 keeps the latest event for new collectors; with no extra buffer and SUSPEND
        // on overflow, an emit can wait until slow collectors catch up.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.changeLogState$delegate = LazyKt.lazy(new ChangeLogFactory(this, 0));
        this.recentChangesState$delegate = LazyKt.lazy(new ChangeLogFactory(this, 1));
        // Points at the same Lazy as recentChangesState$delegate, so both fields hand out one
        // shared instance.
        this.recentChangesState = this.recentChangesState$delegate;
    }

    public final ChangelogPrefs getChangeLogState() {
        Object value = this.changeLogState$delegate.getValue();
        // A null from the factory raises NullPointerException here, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ChangelogPrefs) value;
    }
}
