package observers;

/** Observes a value under a key; keeps the last value given to it (app.handler.MultiTaskRunnable kind 4). */
public abstract class ValueObserver {
    public final Object key;
    /**
     * Stays null until something stores a value here.
     */
    public Object lastValue;

    protected ValueObserver(Object key) {
        this.key = key;
    }

    public abstract void dispatchValue(Object key, Object value);
}
