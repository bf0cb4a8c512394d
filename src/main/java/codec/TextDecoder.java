package codec;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Decodes the URL-encoded (UTF-8) fields of an instrumentation link. */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String encoded) {
        try {
            // A '+' becomes a space and each %XX sequence is read as UTF-8 bytes, so "a%20b+c"
            // gives "a b c".
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
