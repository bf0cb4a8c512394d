package app.mail.parts;

/**
 * An exception for problems with MIME data.
 */
public final class MimeException extends Exception {
    /**
     * Checked exception that carries only a message and no cause.
     */
    public MimeException(String str) {
        super(str);
    }
}
