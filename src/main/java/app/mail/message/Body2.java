package app.mail.message;

/** A part of a message (or the message itself): its mime type, Content-Type header and body. */
public interface Body2 extends mail.Part {
    /**
     * The type/subtype alone; getContentType may carry parameters as well.
     */
    String getMimeType();

    String getContentType();

    Body getBody();

    /** Adds a header to the part. */
    void addHeader(String name, String value);
}
