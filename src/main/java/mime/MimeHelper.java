package mime;

import app.mail.mime.BodyPart;

import java.util.Locale;

import mail.Part;

/** Mime type and header helpers for the message part checks of MailUtils (PGP detection). */
public final class MimeHelper {
    private MimeHelper() {
    }

    /** Mime types compare without case; a null type matches nothing. */
    public static boolean isSameMimeType(String mimeType, String otherMimeType) {
        // equalsIgnoreCase is false for a null other type, so a null on either side never matches.
        return mimeType != null && mimeType.equalsIgnoreCase(otherMimeType);
    }

    /**
     * The value of parameter name in a header such as Content-Type ("multipart/signed;
     * protocol=\"application/pgp-signature\""), unquoted; with name null, the header's first value.
     * Null when the header or the parameter is missing.
     */
    public static String getHeaderParameter(String header, String name) {
        if (header == null) {
            return null;
        }
        // Dropping CR and LF joins folded header lines before the split on semicolons.
        String[] parts = header.replaceAll("\r|\n", "").split(";");
        if (name == null) {
            // With no name, the part before the first semicolon, e.g. "multipart/signed".
            return parts[0].trim();
        }
        // Parameter names compare without case; Locale.ROOT keeps the lowercasing the same on
        // every device locale.
        String wanted = name.toLowerCase(Locale.ROOT);
        for (int i = 1; i < parts.length; i++) {
            // The limit of 2 keeps any '=' inside the value.
            String[] pair = parts[i].split("=", 2);
            if (pair.length == 2 && pair[0].trim().toLowerCase(Locale.ROOT).equals(wanted)) {
                String value = pair[1].trim();
                // A value is unquoted only when wrapped in a pair of quotes; the length check
                // leaves a lone quote as it is.
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                // The first matching parameter wins.
                return value;
            }
        }
        return null;
    }

    /** A text part's content, at most maxLength characters; null when the part holds no text. */
    public static String getTextFromPart(Part part, long maxLength) {
        // Only a BodyPart is read for text; any other part gives null.
        if (!(part instanceof BodyPart)) {
            return null;
        }
        try {
            Object content = ((BodyPart) part).part.getContent();
            if (!(content instanceof String)) {
                return null;
            }
            String text = (String) content;
            // Text is cut only when longer, e.g. maxLength 10 on 25 characters gives the first 10.
            return text.length() > maxLength ? text.substring(0, (int) maxLength) : text;
        } catch (Exception e) {
            // Any failure reading the content counts as no text.
            return null;
        }
    }
}
