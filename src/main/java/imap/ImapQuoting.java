package imap;

/** IMAP quoted strings. */
public final class ImapQuoting {
    private ImapQuoting() {
    }

    /** The text as an IMAP quoted string: in double quotes, with backslash and double quote escaped. */
    public static String quoteAndEscape(String text) {
        // Backslashes are escaped first, or the backslashes added before quotes would be doubled:
        // a"b gives "a\"b".
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
