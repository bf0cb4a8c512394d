package listpost;

import java.util.regex.Pattern;

/** The List-Post header (RFC 2369): its mailto: link, in angle brackets. */
public final class ListPostHeaders {
    /**
     * The reluctant +? stops at the first '>', so each match holds one link.
     */
    public static final Pattern LIST_POST_PATTERN = Pattern.compile("<(mailto:.+?)>");

    private ListPostHeaders() {
    }
}
