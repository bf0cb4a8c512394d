package app.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Interim for the left-out app.click.ActionDispatcher's kind 6 (its SuccessContinuation): once the
 * fetched configs are stored, the fetch's answer (the owner) is the result.
 */
public final class ActionDispatcher implements SuccessContinuation {
    private final Object owner;

    public ActionDispatcher(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Task then(Object stored) {
        return Tasks.forResult(owner);
    }
}
