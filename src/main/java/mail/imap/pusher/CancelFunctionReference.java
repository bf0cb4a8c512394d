package mail.imap.pusher;

import app.compose.bridge.Folder;

import store.ChatComposables;
import store.Store;

import timer.TimerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An account's IMAP pusher: its folders' push sessions and pending retry timers, each by folder
 * server id (FolderAction's kinds create, remove and look them up), and what a session is built
 * from.
 */
public final class CancelFunctionReference {
    public final String accountId;
    public final ChatComposables composables;
    public final Folder folder;
    public final TimerFactory timerFactory;
    public final Store store;
    /**
     * Concurrent maps, so entries can be added and removed from several threads without outer
     * locking.
     */
    public final Map<String, RetryTimer> timers = new ConcurrentHashMap<>();
    /**
     * Keyed by folder server id; there is at most one session per folder.
     */
    public final Map<String, FolderSession> sessions = new ConcurrentHashMap<>();

    /**
     * The maps start empty; the constructor only keeps the parts a folder session is built from.
     */
    public CancelFunctionReference(String accountId, ChatComposables composables, Folder folder, TimerFactory timerFactory,
                                   Store store) {
        this.accountId = accountId;
        this.composables = composables;
        this.folder = folder;
        this.timerFactory = timerFactory;
        this.store = store;
    }
}
