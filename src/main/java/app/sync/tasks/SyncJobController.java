/*
 * Keeps one SyncJob in the shared SyncState and cancels, replaces or rewires it as the lifecycle
 * methods are called. Each new job is built from the scope and the Function2 that valueProvider
 * holds at that moment. onTaskStarted always cancels any existing job and creates a new one with
 * its flag true. runTask replaces an existing job that is not marked cancelled, keeps one that is,
 * and creates a job with flag false when none is left.
 */
package app.sync.tasks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import holder.SyncState;

import lifecycle.BaseTask;
import lifecycle.TaskCallback;

import scope.ScopeImpl;

import androidx.compose.runtime.MutableState;
import state.MutableStateImpl;

public final class SyncJobController extends BaseTask {
    public final CoroutineScope scope;
    public final SyncState syncState;
    public final MutableState valueProvider;

    public SyncJobController(boolean enabled, SyncState syncState, ScopeImpl coroutineScope, MutableStateImpl mutableState) {
        super(enabled);
        this.syncState = syncState;
        this.scope = coroutineScope;
        this.valueProvider = mutableState;
    }

    @Override
    public final void cancelJob() {
        // The job is cancelled but stays in the state, and its cancelled flag is then reset to
        // false.
        SyncJob syncJob = (SyncJob) this.syncState.job;
        if (syncJob != null) {
            syncJob.cancelJob();
        }
        SyncJob syncJob2 = (SyncJob) this.syncState.job;
        if (syncJob2 == null) {
            return;
        }
        syncJob2.cancelled = false;
    }

    @Override
    public final void runTask() {
        SyncJob syncJob = (SyncJob) this.syncState.job;
        // A job not marked cancelled is cancelled and dropped, so a new one is built just below; a
        // job with the flag set is kept.
        if (syncJob != null && !syncJob.cancelled) {
            syncJob.cancelJob();
            this.syncState.job = null;
        }
        if (this.syncState.job == null) {
            Function2 continuation = (Function2) this.valueProvider.getValue();
            SyncState syncState = this.syncState;
            syncState.job = new SyncJob(this.scope, false, continuation);
        }
        SyncJob syncJob2 = (SyncJob) this.syncState.job;
        if (syncJob2 != null) {
            syncJob2.callbacks.setCallback(null);
        }
        SyncJob syncJob3 = (SyncJob) this.syncState.job;
        if (syncJob3 == null) {
            return;
        }
        // After runTask, any job left in the state has its cancelled flag false.
        syncJob3.cancelled = false;
    }

    @Override
    public final void onTaskProgress(TaskCallback taskCallback) {
        super.onTaskProgress(taskCallback);
        SyncJob syncJob = (SyncJob) this.syncState.job;
        if (syncJob == null) {
            return;
        }
        // A callback is attached only when a job exists; without one it reaches only the base
        // class.
        syncJob.callbacks.addCallback(taskCallback);
    }

    @Override
    public final void onTaskStarted(TaskCallback taskCallback) {
        super.onTaskStarted(taskCallback);
        SyncJob syncJob = (SyncJob) this.syncState.job;
        if (syncJob != null) {
            syncJob.cancelJob();
        }
        Function2 continuation = (Function2) this.valueProvider.getValue();
        SyncState syncState = this.syncState;
        // The true flag sets jobs made on start apart from those runTask makes with false.
        syncState.job = new SyncJob(this.scope, true, continuation);
    }
}
