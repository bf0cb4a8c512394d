/*
 * Immutable carrier for an outcome: an error, or up to two result values, set once in the
 * constructor.
 */
package app.wrapper;

public final class Outcome {
    public final Throwable error;
    public final Object first;
    public final Object second;

    public Outcome(final Throwable error, final Object first, final Object second) {
        this.error = error;
        this.first = first;
        this.second = second;
    }
}
