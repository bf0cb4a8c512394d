package app.effects;

/** A header or MIME value that does not parse: the message and the index of the offending character. */
public class ReaderException extends RuntimeException {
    public final int errorIndex;

    /**
     * errorIndex is a character index into the parsed text, kept as given.
     */
    public ReaderException(String message, int errorIndex) {
        super(message);
        this.errorIndex = errorIndex;
    }
}
