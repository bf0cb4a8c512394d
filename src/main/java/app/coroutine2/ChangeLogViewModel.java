package app.coroutine2;

import ai.textpreferences.Param;

import allmail.ai.email.app.ui.changelog.ChangeLogMode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.bbbb8B8bB8b8_2;

import app.coroutine.CoroutineBuilders;
import app.data.loader.AccountLoadSuspend;
import app.pagecache.suspend.PendingItem;
import app.sizes.Event;
import app.sizes.SyncScheduler;

import flow.ActionLambda;
import flow.LambdaFactory;

import scopes.CoroutineScopeHolder;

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
        // The scheduler must actually be an Event or this cast throws. init runs before its source
        // is read.
        Event event = (Event) syncScheduler;
        event.init();
        ActionLambda action = LambdaFactory.createAction(event.source);
        releases = bbbb8B8bB8b8_2.B88b8bB8bBbb(LambdaFactory.createAction(new PendingItem(action, 5)));
        Param param = new Param(this, 18);
        AccountLoadSuspend loader = new AccountLoadSuspend(param, null);
        refreshTimer = bbbb8B8bB8b8_2.b8BbB8B8b(CoroutineScopeHolder.scope, 5000L, loader);
    }

    @Override
    public final void onCleared() {
        ChangeLogStore changeLogStore = this.host;
        // Throws NullPointerException at once when host is null.
        changeLogStore.getClass();
        ChatComposables composables = new ChatComposables(changeLogStore, null);
        // Launched on the store's dataSource scope with its background dispatcher, so the work is
        // not tied to this ViewModel's lifetime.
        CoroutineBuilders.launch(changeLogStore.dataSource, changeLogStore.backgroundDispatcher, null, composables, 2);
    }
}
