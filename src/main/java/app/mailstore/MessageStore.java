package app.mailstore;

import app.db.LocalStore;
import app.pagecache.suspend.FolderInfo;

/** An account's message store as its notification and folder readers reach it. */
public final class MessageStore {
    public final LocalStore store;
    public final FolderInfo.Source source;

    public MessageStore(LocalStore store) {
        this.store = store;
        // The folder source wraps the same LocalStore, so both fields share the one store passed
        // in.
        this.source = new FolderInfo.Source(store);
    }
}
