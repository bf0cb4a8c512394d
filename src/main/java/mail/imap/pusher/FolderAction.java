/*
 * Applies one of several per-folder actions to a folder server id, the action fixed by an integer
 * selector given at construction. It can cancel and drop the folder's retry timer, remove its
 * session, report whether its timer is active, drop the timer without cancelling it, or build and
 * register a new session. Every case reads or changes the timers and sessions maps held by the
 * shared CancelFunctionReference.
 */
package mail.imap.pusher;

import kotlin.Unit;

import store.ChatComposables;
import store.Store;

import kotlin.jvm.functions.Function1;

import app.compose.bridge.Folder;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import timer.TimerFactory;

public final class FolderAction implements Function1 {
    /**
     * Selector values 0 through 3 pick the specific actions; any other value falls to the
     * session-creating default.
     */
    public final int $fieldid;
    public final CancelFunctionReference pusher;

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        CancelFunctionReference fetchFolderPushReceivers = this.pusher;
        int i = this.$fieldid;
        String str = (String) obj;
        // The action performed on the folder is chosen by the id given at construction.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "folderServerId");
                fetchFolderPushReceivers.getClass();
                Logger2.instance.log("Canceling ImapBackendPusher retry timer for folder %s", str);
                RetryTimer retryTimer = (RetryTimer) fetchFolderPushReceivers.timers.remove(str);
                // A folder with no registered timer gives null from remove, so cancelling is
                // skipped.
                if (retryTimer != null) {
                    retryTimer.cancel();
                }
                return unitValue;
            case 1:
                Intrinsics.checkNotNullParameter(str, "folderServerId");
                // Yields null when no session was registered for this id.
                return (FolderSession) fetchFolderPushReceivers.sessions.remove(str);
            case 2:
                Intrinsics.checkNotNullParameter(str, "folderServerId");
                RetryTimer retryTimer2 = (RetryTimer) fetchFolderPushReceivers.timers.get(str);
                // False both when no timer exists and when an existing timer is inactive.
                return Boolean.valueOf(retryTimer2 != null && retryTimer2.active);
            case 3:
                Intrinsics.checkNotNullParameter(str, "folderServerId");
                // Unlike case 0, the removed timer is not cancelled.
                fetchFolderPushReceivers.timers.remove(str);
                return unitValue;
            default:
                Intrinsics.checkNotNullParameter(str, "folderServerId");
                CancelFunctionReference createSession = this.pusher;
                String str2 = createSession.accountId;
                ChatComposables composables = createSession.composables;
                Folder folder = createSession.folder;
                TimerFactory timerFactory = createSession.timerFactory;
                Store store = createSession.store;
                FolderSession folderSession = new FolderSession(composables, timerFactory, store, createSession, str2, str, folder);
                // put replaces any session already stored under this id, and the replaced session
                // is not closed here.
                createSession.sessions.put(str, folderSession);
                return folderSession;
        }
    }

    public FolderAction(CancelFunctionReference cancelFunctionReference, int i) {
        this.$fieldid = i;
        this.pusher = cancelFunctionReference;
    }
}
