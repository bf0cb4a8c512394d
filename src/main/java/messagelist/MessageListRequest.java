package messagelist;

import app.config.FolderSession;
import java.util.Map;
import searchmodel.ParcelableRequest;

/** What a message list shows: the search (account and folder), its sort order and options. */
public final class MessageListRequest {
    /**
     * MessageListViewModel reads only search: its queries as account emails and its ids as
     * folders, of which only the first is used.
     */
    public final ParcelableRequest search;
    public final boolean threaded;
    public final FolderSession sortOrder;
    public final boolean sortAscending;
    public final boolean sortDateAscending;
    public final Object activeMessage;
    public final Map mapping;

    /**
     * The fields are stored exactly as given, with no null checks, and mapping is the caller's own
     * Map.
     */
    public MessageListRequest(ParcelableRequest search, boolean threaded, FolderSession sortOrder, boolean sortAscending,
                              boolean sortDateAscending, Object activeMessage, Map mapping) {
        this.search = search;
        this.threaded = threaded;
        this.sortOrder = sortOrder;
        this.sortAscending = sortAscending;
        this.sortDateAscending = sortDateAscending;
        this.activeMessage = activeMessage;
        this.mapping = mapping;
    }
}
