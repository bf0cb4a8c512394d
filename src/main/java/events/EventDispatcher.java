package events;

import java.util.concurrent.Executor;

/**
 * Where app.auth.AccountTask's Firebase auto-init kind (10) subscribes to the data-collection
 * default's changes (Firebase's event Subscriber): a handler runs on the executor given.
 */
public abstract class EventDispatcher {
    /**
     * Runs each handler on the calling thread, before subscribe's caller continues.
     */
    public Executor defaultExecutor = Runnable::run;

    public abstract void subscribe(Executor executor, Object handler);
}
