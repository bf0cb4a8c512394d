package app.coroutine2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import app.sizes.SyncScheduler;
import app.sync.SyncLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChangeLogInitViewModel extends ViewModel {
    public final SyncScheduler repository;

    public ChangeLogInitViewModel(SyncScheduler syncScheduler, ChangeLogStore changeLogStore) {
        this.repository = syncScheduler;
        // The store's current recentChangesState value must be a Flow, or this cast
        // throws. The combined result is not kept.
        FlowLiveDataConversions.asLiveData(FlowKt.map((Flow) changeLogStore.recentChangesState.getValue(), new SyncLambda(null, this, 7)));
    }
}
