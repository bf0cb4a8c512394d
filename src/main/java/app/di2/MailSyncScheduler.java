package app.di2;

import app.config.Account2;
import app.db.LocalStore;
import app.mail.sync.MailSyncTask;
import mailsync.MessageSyncRequest;
import mailsync.SingleMessageRequest;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs a search refresh's syncs off the main thread, one at a time, over the app's mail sync (MailSyncTask). */
public final class MailSyncScheduler {
    private final MailSyncTask syncTask;
    /**
     * One thread: queued syncs run one after another, in the order submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    public MailSyncScheduler(MailSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    /** Syncs the account's new mail (all its folders). */
    public void syncNew(Account2 account, boolean notify) {
        // notify is unused; the task syncs every folder of the account.
        executor.execute(() -> syncTask.syncAccount(account.uuid));
    }

    public void syncMessages(Account2 account, MessageSyncRequest request) {
        // One task per folder, so a failing folder does not stop the next.
        for (Long folderId : request.folderIds) {
            executor.execute(() -> syncFolder(account, folderId));
        }
    }

    public void syncMessage(Account2 account, SingleMessageRequest request) {
        executor.execute(() -> syncFolder(account, request.folderId));
    }

    private void syncFolder(Account2 account, long folderId) {
        LocalStore store = syncTask.localStore(account);
        String serverId;
        // The store is closed before the network sync, even when the lookup throws.
        try {
            serverId = store.getFolderServerId(folderId);
        } finally {
            store.close();
        }
        // A folder no longer in the store is skipped without logging.
        if (serverId == null) {
            return;
        }
        try {
            syncTask.backendFor(account).sync(serverId);
        } catch (Exception e) {
            Log.w("MailSyncScheduler", "Sync of folder " + serverId + " failed", e);
        }
    }
}
