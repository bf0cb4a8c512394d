/*
 * Error subclass with a message and optional cause; being an Error, it is not caught by catch
 * (Exception) blocks.
 */
package app.error;

public final class ModelError extends Error {
    public ModelError(String message) {
        super(message);
    }

    public ModelError(String message, Throwable cause) {
        super(message, cause);
    }
}
