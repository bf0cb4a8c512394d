/*
 * Unchecked exception for SMTP failures that carries only a message.
 */
package app.smtp;

public final class SmtpRuntimeException extends RuntimeException {
    public SmtpRuntimeException(String message) {
        super(message);
    }
}
