package mail;

/** A value a task completed with, passed on as is. */
public final class ActionLambda {
    /**
     * Held as given, whatever its type.
     */
    public final Object value;

    public ActionLambda(Object value) {
        this.value = value;
    }
}
