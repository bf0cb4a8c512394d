package app.sync.tasks;

import functions.ComposableCallback;

import lifecycle.BaseTask;

import state.MutableState;
import state.MutableStateImpl;

public final class LazyTaskRunner extends BaseTask {
    public final MutableState lazyTask;

    public LazyTaskRunner(boolean cancelChildrenOnRestart, MutableStateImpl lazyTask) {
        super(cancelChildrenOnRestart);
        this.lazyTask = lazyTask;
    }

    /**
     * Reads the state's value on every run, so the latest stored callback is invoked.
     */
    @Override
    public final void runTask() {
        ((ComposableCallback) this.lazyTask.getValue()).invoke();
    }
}
