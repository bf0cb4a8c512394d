/*
 * Runs its task by reading the function currently held in a mutable state and invoking it, so each
 * run uses whatever function the state holds at that moment.
 */
package app.sync.tasks;

import kotlin.jvm.functions.Function0;

import lifecycle.BaseTask;

import androidx.compose.runtime.MutableState;
import state.MutableStateImpl;

public final class LazyTaskRunner extends BaseTask {
    public final MutableState lazyTask;

    public LazyTaskRunner(boolean cancelChildrenOnRestart, MutableStateImpl lazyTask) {
        super(cancelChildrenOnRestart);
        this.lazyTask = lazyTask;
    }

    @Override
    public final void runTask() {
        ((Function0) this.lazyTask.getValue()).invoke();
    }
}
