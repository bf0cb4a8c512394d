package attachments;

import android.net.Uri;

import jakarta.activation.DataSource;

/** One attachment of the message being written: where it came from, its row's view id, its content. */
public final class Attachment {
    public final Uri uri;
    public final int id;
    public final DataSource source;
    /** How far loading got: the compose screen's attachments come with their content. */
    public app.headers.LoadingState state = app.headers.LoadingState.COMPLETE;
    /** What the attachment rows are keyed by: its uri. */
    public final Uri key;
    /** The name and content type shown on its row, from its content. */
    public final String displayName;
    public final String mimeType;
    /** The file its content is stored in, and that content's size, where known. */
    public String filePath;
    public Long size;

    public Attachment(Uri uri, int id, DataSource source) {
        this.uri = uri;
        this.id = id;
        this.source = source;
        // key is always the uri, so two attachments with one uri share a key.
        this.key = uri;
        // A null source leaves name and type null; both are read once, at construction.
        this.displayName = source == null ? null : source.getName();
        this.mimeType = source == null ? null : source.getContentType();
    }
}
