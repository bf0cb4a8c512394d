package settings;

/** A settings file that can't be read: not XML, no k9settings element, or an unsupported format or version. */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }

    /**
     * Keeps the failure that made the file unreadable as the cause.
     */
    public InvalidDataException(Throwable cause) {
        super(cause);
    }
}
