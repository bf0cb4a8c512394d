/*
 * Tears down the PendingTask held by the host's TaskHolder: it sets the ScopeLists active flag,
 * cancels the task with interruption allowed, drops queued handler work and clears its listener.
 * Mode 0 sets the flag to false and stops there; every other mode sets it to true and also posts
 * Type.SEND on the default EventBus.
 */
package app.message.diff;

import actions.Type;

import app.compose.bridge.ComponentHub;

import org.greenrobot.eventbus.EventBus;

import scope.ScopeLists;

import tasks.TaskHolder;

public final class CancelRunnable implements Runnable {
    public final int mode;
    public final ComponentHub host;

    public CancelRunnable(ComponentHub componentHub, int i) {
        this.mode = i;
        this.host = componentHub;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                ComponentHub componentHub = this.host;
                ScopeLists.setActive(false);
                TaskHolder holder = (TaskHolder) componentHub.target;
                ((PendingTask) holder.task).cancel(true);
                PendingTask pendingTask = (PendingTask) holder.task;
                // Passing null removes every pending callback and message on this handler, not
                // just those for one token.
                pendingTask.handler.removeCallbacksAndMessages(null);
                pendingTask.listenerHolder.listener = null;
                return;
            }
            default: {
                ComponentHub componentHub = this.host;
                ScopeLists.setActive(true);
                TaskHolder holder = (TaskHolder) componentHub.target;
                ((PendingTask) holder.task).cancel(true);
                PendingTask pendingTask = (PendingTask) holder.task;
                pendingTask.handler.removeCallbacksAndMessages(null);
                pendingTask.listenerHolder.listener = null;
                EventBus.getDefault().post(Type.SEND);
                return;
            }
        }
    }
}
