package app.pagecache.suspend;

/** A message part's row as read for an attachment: its name, decoded size and mime type. */
public class Cache {
    /**
     * All fields are mutable and stay null or 0 until filled from the row.
     */
    public String displayName;
    public long decodedBodySize;
    public String mimeType;
}
