package app.mail.mime;

import app.mail.message.Body;
import app.mail.message.Body2;
import app.mail.message.Multipart;
import jakarta.mail.MessagingException;
import jakarta.mail.Part;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One part of a fetched message (a Jakarta Mail part): its mime type, Content-Type and
 * Content-Disposition headers, and as body a Multipart of its children or, for a single part,
 * none (its content is read from the part).
 */
public final class BodyPart implements Body2 {
    public final Part part;
    public final Body body;
    private final String contentType;
    private final String mimeType;
    /** The Content-Type header as the message holds it; null when it has none. */
    public final String contentTypeHeader;

    public BodyPart(Part part) throws MessagingException, IOException {
        this.part = part;
        this.contentType = part.getContentType();
        String[] contentTypeValues = part.getHeader("Content-Type");
        // Only the first Content-Type header is kept. A null or empty header array gives null.
        this.contentTypeHeader = contentTypeValues == null || contentTypeValues.length == 0 ? null : contentTypeValues[0];
        // A missing content type counts as text/plain, the MIME default, so mimeType is never
        // null.
        String type = contentType == null ? "text/plain" : contentType;
        int semicolon = type.indexOf(';');
        // Parameters are cut and the rest lower-cased with Locale.ROOT: "Text/HTML; charset=x"
        // gives "text/html".
        this.mimeType = (semicolon >= 0 ? type.substring(0, semicolon) : type).trim().toLowerCase(Locale.ROOT);
        if (part.isMimeType("multipart/*")) {
            jakarta.mail.Multipart multipart = (jakarta.mail.Multipart) part.getContent();
            List<BodyPart> parts = new ArrayList<>();
            // Children are wrapped recursively, so a nested multipart gets its own Multipart body.
            for (int i = 0; i < multipart.getCount(); i++) {
                parts.add(new BodyPart(multipart.getBodyPart(i)));
            }
            this.body = new Multipart(parts);
        } else {
            // A single part has no body here; its content is read from part.
            this.body = null;
        }
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public Body getBody() {
        return body;
    }

    @Override
    public void addHeader(String name, String value) {
        try {
            part.addHeader(name, value);
        } catch (MessagingException e) {
            // The checked MessagingException is rethrown unchecked, because addHeader declares no
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    /** The Content-Disposition header, or null. */
    public String getDisposition() throws MessagingException {
        String[] values = part.getHeader("Content-Disposition");
        // Only the first Content-Disposition header counts; none gives null.
        return values == null || values.length == 0 ? null : values[0];
    }
}
