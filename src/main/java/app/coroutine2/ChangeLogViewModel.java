/*
 * Exposes changelog data to a screen. releases follows the scheduler's source flow with repeated
 * values dropped before and after the PendingItem step, and refreshTimer runs an
 * AccountLoadSuspend block in CoroutineScopeHolder.main while observed. On clearing, work is
 * launched on the store's own dataSource scope, so it is not cancelled with this ViewModel's
 * scope.
 */
package app.coroutine2;

import ai.textpreferences.Param;

import allmail.ai.email.app.ui.changelog.ChangeLogMode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import kotlinx.coroutines.BuildersKt;
import app.data.loader.AccountLoadSuspend;
import app.pagecache.suspend.PendingItem;
import app.sizes.Event;
import app.sizes.SyncScheduler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import dispatch.CoroutineScopeHolder;

public final class ChangeLogViewModel extends ViewModel {
    public final ChangeLogStore host;
    public final ChangeLogMode mode;
    public final SyncScheduler repository;

    public final LiveData releases;

    public final LiveData refreshTimer;

    public ChangeLogViewModel(SyncScheduler syncScheduler, ChangeLogStore changeLogStore, ChangeLogMode changeLogMode) {
        super();
        this.repository = syncScheduler;
        this.host = changeLogStore;
        this.mode = changeLogMode;
        // The SyncScheduler passed in must also be an Event, or construction fails with
        // ClassCastException; init() runs before its source is read.
        Event event = (Event) syncScheduler;
        event.init();
        Flow action = FlowKt.distinctUntilChanged(event.source);
        releases = FlowLiveDataConversions.asLiveData(FlowKt.distinctUntilChanged(new PendingItem(action, 5)));
        Param param = new Param(this, 18);
        AccountLoadSuspend loader = new AccountLoadSuspend(param, null);
        // With the 5000 ms timeout the block keeps running for five seconds after the last
        // observer leaves before it is cancelled.
        refreshTimer = androidx.lifecycle.CoroutineLiveDataKt.liveData(CoroutineScopeHolder.main, 5000L, loader);
    }

    @Override
    public final void onCleared() {
        ChangeLogStore changeLogStore = this.host;
        changeLogStore.getClass();
        ChatComposables composables = new ChatComposables(changeLogStore, null);
        BuildersKt.launch(changeLogStore.dataSource, changeLogStore.backgroundDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, composables);
    }
}
