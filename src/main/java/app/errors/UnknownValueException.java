package app.errors;

/** A stored value that names no known constant. */
public final class UnknownValueException extends IllegalStateException {
    public UnknownValueException() {
        // Fixed message naming no value; as an IllegalStateException it is unchecked.
        super("Unknown value");
    }
}
