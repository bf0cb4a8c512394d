package app.mail.parts;

import app.mail.message.MediaType;
import app.mail.message.MediaTypeParser;

import app.mediatype.Companion;

/**
 * Common MIME type values.
 */
public abstract class MimeTypes {

    /**
     * Single part of plain-text data.
     */
    public static final MediaType textPlain;

    /**
     * Single part of HTML data.
     */
    public static final MediaType textHtml;

    /**
     * Multipart collection of alternate representations of the same data.
     */
    public static final MediaType multipartAlternative;

    static {
        Companion companion = MediaType.Companion;
        // Parsed once when the class loads. A literal that fails to parse would break
        // initialization of all three constants.
        textPlain = MediaTypeParser.parse("text/plain");
        textHtml = MediaTypeParser.parse("text/html");
        multipartAlternative = MediaTypeParser.parse("multipart/alternative");
    }
}
