package app.wrapper;

import events.QueuedEvent;

/** Where a pending post taken from a MessageDispatcher is delivered (app.handler.MultiTaskRunnable kind 9). */
public interface PostQueue {
    /**
     * Receives each pending event taken from the dispatcher.
     */
    void post(QueuedEvent event);
}
