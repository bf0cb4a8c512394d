package mail;

/** A value a task completed with, passed on as is. */
public final class LambdaSlot {
    /**
     * Untyped and possibly null, so a reader must know what it holds.
     */
    public final Object value;

    public LambdaSlot(Object value) {
        this.value = value;
    }
}
