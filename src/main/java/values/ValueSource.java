package values;

/** The current value that observers are given (app.handler.MultiTaskRunnable kind 4). */
public class ValueSource {
    /**
     * Volatile, so a write on one thread is seen by readers on others.
     */
    public volatile Object value;
}
