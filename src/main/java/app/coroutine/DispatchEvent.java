package app.coroutine;

import dispatching.BoundedDispatcher;

/**
 * A dispatcher that a bounded dispatcher's worker hands itself back to (app.handler.MultiTaskRunnable
 * default kind); it is also an event for an EventDispatcher (kind 5).
 */
public abstract class DispatchEvent implements selection.SelectionEvent {
    public abstract boolean isDispatchNeeded();

    /**
     * Receives the bounded dispatcher whose worker hands this dispatcher back.
     */
    public abstract void dispatch(BoundedDispatcher context, Runnable block);
}
