package consent;

/**
 * Stands for the Google User Messaging Platform's FormError (the UMP SDK is not served): why a
 * consent form could not be loaded or shown (UMP's codes: 1 internal error, 2 internet error,
 * 3 invalid operation, 4 time-out).
 */
public final class ConsentFormError {
    public final int errorCode;
    public final String message;

    public ConsentFormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
