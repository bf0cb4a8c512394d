/*
 * Unchecked exception for task failures, taking a message alone or a message with its cause; the
 * fixed serialVersionUID keeps serialized forms compatible.
 */
package app.wrapper;

public final class TaskException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public TaskException(final String message) {
        super(message);
    }

    public TaskException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
