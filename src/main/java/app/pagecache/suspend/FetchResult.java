package app.pagecache.suspend;

import android.content.ContentValues;

/** A message fetched for the compose screen: its local id and its row (handed on to CreateMessageActivity.onFetchResult). */
public class FetchResult {
    public final long messageId;
    /**
     * Column values keyed by column name, handed on unchanged to the compose screen.
     */
    public final ContentValues message;

    public FetchResult(long messageId, ContentValues message) {
        this.messageId = messageId;
        this.message = message;
    }
}
