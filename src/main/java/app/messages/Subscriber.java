package app.messages;

/** Told of a string result (app.handler.MultiTaskRunnable kind 17, through a FutureHolder's weak reference). */
public interface Subscriber {
    /**
     * May never be called, since a weakly held subscriber can be collected first.
     */
    void onResult(String result);
}
