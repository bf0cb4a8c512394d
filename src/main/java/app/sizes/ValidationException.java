package app.sizes;

/** Thrown when a stored setting's text is not a value its validator accepts. */
public class ValidationException extends Exception {
    /**
     * Carries no message, so the rejected text is not recorded.
     */
    public ValidationException() {
        super();
    }
}
