package mail.imap.pusher;

import app.compose.bridge.Folder;

import store.ChatComposables;
import store.Store;

import timer.TimerFactory;

/** One folder's push session of an account's IMAP pusher, with what the pusher built it from. */
public final class FolderSession {
    public final ChatComposables composables;
    public final TimerFactory timerFactory;
    public final Store store;
    /**
     * The pusher this session belongs to, whose sessions map holds it under folderServerId.
     */
    public final CancelFunctionReference pusher;
    public final String accountId;
    public final String folderServerId;
    public final Folder folder;

    /**
     * Takes the pusher's composables, timer factory, store and folder as given, so the session
     * shares them with its pusher.
     */
    public FolderSession(ChatComposables composables, TimerFactory timerFactory, Store store, CancelFunctionReference pusher,
                         String accountId, String folderServerId, Folder folder) {
        this.composables = composables;
        this.timerFactory = timerFactory;
        this.store = store;
        this.pusher = pusher;
        this.accountId = accountId;
        this.folderServerId = folderServerId;
        this.folder = folder;
    }
}
