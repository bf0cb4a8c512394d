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

    public Attachment(Uri uri, int id, DataSource source) {
        this.uri = uri;
        this.id = id;
        this.source = source;
    }
}
