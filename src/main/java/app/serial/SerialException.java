/*
 * Unchecked exception carrying a message and, optionally, a cause.
 */
package app.serial;

public final class SerialException extends RuntimeException {
    public SerialException(String str) {
        super(str);
    }

    public SerialException(String str, Throwable th) {
        super(str, th);
    }
}
