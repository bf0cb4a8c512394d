package app.mail.message;

/** The body of a message part: a Multipart, or the content of a single part. */
public interface Body {
}
