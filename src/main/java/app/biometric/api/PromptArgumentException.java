/*
 * Subtype of IllegalArgumentException that carries only a message string.
 */
package app.biometric.api;

public final class PromptArgumentException extends IllegalArgumentException {
    public PromptArgumentException(String message) {
        super(message);
    }
}
