package app.effects;

import jakarta.mail.internet.ParameterList;
import jakarta.mail.internet.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads a MIME header value with parameters (Content-Type, Content-Disposition): the value before
 * the first ';' and the parameters after it (keys in lower case; RFC 2231 values decoded).
 */
public final class ContentDispositionParser {
    private ContentDispositionParser() {
    }

    /** A null header gives an empty value; unparsable parameters give none and the error index. */
    public static MimeValue parse(String header) {
        if (header == null) {
            // A null header gives an empty value, no parameters and no error index.
            return new MimeValue("", new HashMap(), new ArrayList(), null);
        }
        int semicolon = header.indexOf(';');
        // Example: "attachment; filename=a.txt" gives the value "attachment".
        String value = (semicolon >= 0 ? header.substring(0, semicolon) : header).trim();
        Map<String, String> parameters = new HashMap<>();
        if (semicolon < 0) {
            return new MimeValue(value, parameters, new ArrayList(), null);
        }
        try {
            // The substring keeps the leading ';', as ParameterList's list syntax starts with one.
            ParameterList list = new ParameterList(header.substring(semicolon));
            for (Enumeration<String> names = list.getNames(); names.hasMoreElements(); ) {
                String name = names.nextElement();
                // Locale.ROOT keeps lower-casing independent of the device locale. Names differing
                // only in case collapse to one key.
                parameters.put(name.toLowerCase(Locale.ROOT), list.get(name));
            }
            return new MimeValue(value, parameters, new ArrayList(), null);
        } catch (ParseException e) {
            // On a parse error the value is still returned, with no parameters and the error index
            // at the first ';'.
            return new MimeValue(value, parameters, new ArrayList(), semicolon);
        }
    }
}
