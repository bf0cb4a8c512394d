package results;

/** A call's outcome: the body, or a Kotlin Result failure holding the error. */
public final class CallResult<T> {
    public final Object value;

    /**
     * Untyped: holds either the T body or a Kotlin Result failure.
     */
    public CallResult(Object value) {
        this.value = value;
    }
}
