package app.pagecache.suspend;

import app.storage.MessageDetails;

/** A preview kind by its 1-based number (1 none, 2 text, 3 encrypted, 4 error) and the value the
 * preview_type column stores for it. */
public final class PreviewTypes {
    public final String value;

    private PreviewTypes(String value) {
        this.value = value;
    }

    public static PreviewTypes fromValue(int kind) {
        // Kind 2 reads values()[1]; kind 0, or one past the last value, throws
        // ArrayIndexOutOfBoundsException.
        return new PreviewTypes(MessageDetails.values()[kind - 1].getDatabaseValue());
    }
}
