package app.mail.message;

import java.util.Locale;

/** Reads a media type from a mime type or Content-Type value. */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    /** "Text/HTML; charset=utf-8" gives text/html; null when the value holds no type/subtype. */
    public static MediaType parse(String value) {
        if (value == null) {
            return null;
        }
        int semicolon = value.indexOf(';');
        // Parameters after the first ';' are dropped. Lower-casing uses Locale.ROOT, so the device
        // locale changes no letters.
        String base = (semicolon >= 0 ? value.substring(0, semicolon) : value).trim().toLowerCase(Locale.ROOT);
        int slash = base.indexOf('/');
        // Needs exactly one '/' with text on both sides: "/html", "text/" and "a/b/c" give null.
        if (slash <= 0 || slash == base.length() - 1 || base.indexOf('/', slash + 1) >= 0) {
            return null;
        }
        return new MediaType(base.substring(0, slash).trim(), base.substring(slash + 1).trim());
    }
}
