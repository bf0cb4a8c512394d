package mail;

import app.mail.message.Body;

/**
 * A message part: its mime type, Content-Type header and body (null until downloaded), as
 * SettingsImporter.hasAllBodies walks it and MailUtils' PGP checks read it.
 */
public interface Part {
    String getMimeType();

    String getContentType();

    Body getBody();

    /** Whether the part's mime type is mimeType (without case). */
    default boolean isMimeType(String mimeType) {
        // A null mime type counts as no match instead of throwing.
        return getMimeType() != null && getMimeType().equalsIgnoreCase(mimeType);
    }
}
