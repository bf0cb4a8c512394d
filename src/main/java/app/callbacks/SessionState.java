package app.callbacks;

/**
 * A session's reset flag and the value it holds (named by app.callbacks.SessionResetAction, which
 * sets the flag, then clears the value).
 */
public final class SessionState {
    /**
     * Volatile, so a reset made on one thread is seen by the others.
     */
    public volatile boolean reset;
    public final Holder holder = new Holder();

    /** The session's current value. */
    public static final class Holder {
        /**
         * Volatile, so a cleared value is seen on every thread.
         */
        public volatile Object value;

        public void update(Object value) {
            this.value = value;
        }
    }
}
