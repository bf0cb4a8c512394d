package errors;

/** Thrown when a switch over a known set of constants meets a value outside it. */
public final class UnknownStateException extends RuntimeException {
    public UnknownStateException() {
        // A fixed message; no value is carried, so logs show only this text.
        super("unknown state");
    }
}
