package app.mail.parts;

import app.contacts.MimeTypeMap;

import app.effects.ContentDispositionParser;
import app.effects.MimeValue;

import app.mail.message.Body2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Determine the best available file name of a MIME message part.
 */
public final class FileNameResolver {
    /**
     * Never returns null, because "noname" is the final fallback. mimeValue may be null, but body
     * may not, since step two always reads it.
     */
    public static String resolveFileName(Body2 body, MimeValue mimeValue) {
        String parameter;

        // 1) If the given header value carries a filename parameter, use it.
        if (mimeValue != null) {
            // Lowercased with Locale.ROOT so the key matches under any default locale, including
            // Turkish.
            String key = "filename".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
            parameter = (String) mimeValue.parameters.get(key);
            if (parameter != null) return parameter;
        }

        // 2) Otherwise use the name parameter of the content type.
        MimeValue parsed = ContentDispositionParser.parse(body.getContentType());
        String key2 = "name".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(key2, "toLowerCase(...)");
        parameter = (String) parsed.parameters.get(key2);
        if (parameter != null) return parameter;

        // 3) As a last resort, build "noname" with an extension derived from the MIME type.
        String mime = body.getMimeType();
        String extension = mime != null ? MimeTypeMap.extensionFor(mime) : null;
        // An empty extension is treated like none, so the result is never "noname."; an extension
        // "pdf" gives "noname.pdf".
        if (extension == null || extension.length() == 0) {
            return "noname";
        }
        return "noname." + extension;
    }
}
