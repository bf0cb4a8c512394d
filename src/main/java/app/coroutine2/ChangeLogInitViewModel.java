package app.coroutine2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import app.sizes.SyncScheduler;
import app.sync.SyncLambda;

import flow.ActionLambda;
import flow.LambdaFactory;

public final class ChangeLogInitViewModel extends ViewModel {
    public final SyncScheduler repository;

    public ChangeLogInitViewModel(SyncScheduler syncScheduler, ChangeLogStore changeLogStore) {
        this.repository = syncScheduler;
        // The store's current recentChangesState value must be an ActionLambda, or this cast
        // throws. The combined result is not kept.
        FlowLiveDataConversions.asLiveData(LambdaFactory.combine((ActionLambda) changeLogStore.recentChangesState.getValue(), new SyncLambda(null, this, 7)));
    }
}
