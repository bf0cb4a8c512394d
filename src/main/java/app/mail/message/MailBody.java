package app.mail.message;

/** A body whose content-transfer-encoding can be set. */
public interface MailBody extends Body {
    /**
     * encoding is the content-transfer-encoding value, such as base64.
     */
    void setEncoding(String encoding);
}
