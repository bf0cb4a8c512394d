package lifecycle;

import tasks.DelayedTask;

import eventstore.EventStore;

import async.AsyncBlock;

import android.os.Build;

import android.support.v4.media.session.B88bbB888BB_2;

import core.VoidValue;

import functions.BinaryFunction;

import callbacks.Completion;

import java.util.Locale;

public final class CleanupCoroutine extends AsyncBlock implements BinaryFunction {

    public final AppGlobals globals;

    public CleanupCoroutine(AppGlobals globals, Completion completion) {
        super(2, completion);
        this.globals = globals;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new CleanupCoroutine(this.globals, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance bound to the given completion; the first argument is
        // only cast to Locale.
        CleanupCoroutine coroutine = (CleanupCoroutine) create((Locale) obj, (Completion) obj2);
        VoidValue result = VoidValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        B88bbB888BB_2.bb(obj);
        EventStore eventStore = (EventStore) this.globals.eventLazy.getValue();
        // Below API 26 nothing is queued, and the block still returns VoidValue.INSTANCE.
        if (Build.VERSION.SDK_INT >= 26) {
            DelayedTask task = new DelayedTask(eventStore, 9);
            // The task is handed to the event store's executor rather than run here.
            eventStore.executor.execute(task);
        }
        return VoidValue.INSTANCE;
    }
}
