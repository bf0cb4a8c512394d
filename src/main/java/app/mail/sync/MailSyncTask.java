package app.mail.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import app.autofill.NotificationChannels;
import app.backend.registry.BackendFactory;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.mail.message.ApiException;
import app.resid.StringResourceIds;
import backend.Backend;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mail.AuthenticationFailedException;
import mail.imap.ImapStore;
import mail.pop3.Pop3Store;

/**
 * Syncs the app's accounts: for each active account it builds the backend for the incoming
 * server type ("imap" or "pop3"), refreshes the folder list and copies new messages of every folder
 * into the account's local store. A refused login stops that account and posts the
 * authentication-error notification, which opens SignInActivity for the account ("relogin_account"
 * its uuid), so the user is asked to sign in again; other mail errors are
 * passed on.
 */
public class MailSyncTask implements sync.AccountSync {
    /**
     * Channel of the re-login notice. It is created before every post; the platform accepts a
     * channel that already exists.
     */
    public static final String RELOGIN_CHANNEL_ID = "notify_relogin_channel";

    public final Context context;
    public final MailboxSession session;
    public final Map<String, BackendFactory> backendFactories;

    public MailSyncTask(Context context, MailboxSession session) {
        // Keeps the application context when there is one, so a passed activity is not held by
        // this task.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.session = session;
        // Keys are ServerSettings.type values. backendFor fails for any other type.
        this.backendFactories = new HashMap<>();
        backendFactories.put("imap", account -> new ImapStore(account.getIncomingSettings(), localStore(account)));
        backendFactories.put("pop3", account -> new Pop3Store(account.getIncomingSettings(), localStore(account)));
    }

    public LocalStore localStore(Account2 account) {
        // Opens a new store on every call.
        return new LocalStore(context, account.uuid);
    }

    public Backend backendFor(Account2 account) {
        // The lookup matches case exactly, so "IMAP" finds no factory.
        BackendFactory factory = backendFactories.get(account.getIncomingSettings().type);
        if (factory == null) {
            throw new IllegalStateException("Unsupported account type");
        }
        return factory.createBackend(account);
    }

    /** Syncs every active account; returns the number of new messages. */
    public int syncAll() throws ApiException {
        int added = 0;
        for (Object item : session.getAccounts()) {
            Account2 account = (Account2) item;
            // Inactive accounts, and accounts without incoming settings, are skipped; backendFor
            // would fail on null settings.
            if (account.isActive() && account.getIncomingSettings() != null) {
                // A refused login returns -1. It counts as zero, so one account cannot lower the
                // total.
                added += Math.max(0, syncAccount(account));
            }
        }
        return added;
    }

    /**
     * Syncs the account with this uuid, as the account service's queued jobs ask; an unknown uuid
     * or a failed connection is logged.
     */
    @Override
    public void syncAccount(String accountUuid) {
        Account2 account = session.getAccountById(accountUuid);
        if (account == null) {
            android.util.Log.w("MailSyncTask", "No account " + accountUuid);
            return;
        }
        try {
            syncAccount(account);
        } catch (ApiException e) {
            // The failure is logged and not rethrown; only this account's sync stops.
            android.util.Log.w("MailSyncTask", "Sync of " + accountUuid + " failed", e);
        }
    }

    /**
     * Syncs one account; returns the number of new messages, or -1 when the server refused the
     * login (the notification has then been posted).
     */
    public int syncAccount(Account2 account) throws ApiException {
        try {
            Backend backend = backendFor(account);
            int added = 0;
            List<String> folders = backend.refreshFolderList();
            // Runs before the folder sync, so the local Sent folder and the archive and spam ids
            // are set before messages are copied.
            findSpecialFolders(account, folders);
            for (String folder : folders) {
                added += backend.sync(folder);
            }
            // The account's SyncStore is told of a change only when messages were added.
            if (added > 0) {
                org.koin.java.KoinJavaComponent.<app.pagecache.suspend.SyncStore>get(app.pagecache.suspend.SyncStore.class).provide(account).changed();
            }
            LocalStore store = localStore(account);
            try {
                app.di2.NewMailNotifier.notifyNewMessages(context, account, store);
            } finally {
                // Closed in finally, so a failed notification does not leave the store open.
                store.close();
            }
            // The drawer and the account switcher reload the account's folders and inbox count.
            session.notifyListeners();
            return added;
        } catch (AuthenticationFailedException e) {
            showAuthenticationErrorNotification(account);
            return -1;
        }
    }

    /**
     * The account's archive and spam folders (where the list's selection toolbar moves messages) are
     * its folders of those names, as mail.MailFolder tells the inbox and sent folders by name; the
     * account is saved when one is found. An account whose server has no sent folder gets a local
     * one, as LocalStore makes Drafts, so the drawer's Sent row has its folder.
     */
    void findSpecialFolders(Account2 account, List<String> folders) {
        Long archive = account.archiveFolderId;
        Long spam = account.spamFolderId;
        LocalStore store = localStore(account);
        try {
            // A local Sent folder is saved only when no server folder maps to SENT. Its id and
            // name are both LocalStore.SENT.
            if (folders.stream().noneMatch(folder -> mail.MailFolder.fromName(folder) == mail.MailFolder.SENT)) {
                store.saveFolder(LocalStore.SENT, LocalStore.SENT);
            }
            for (String folder : folders) {
                // Only the last path segment is compared, with '/' as the separator:
                // "INBOX/Archive" matches "Archive".
                String name = folder.substring(folder.lastIndexOf('/') + 1);
                // The first match wins, and an id already set is kept. Archive and spam are
                // checked as exclusive branches.
                if (archive == null && name.equalsIgnoreCase("Archive")) {
                    archive = store.getFolderId(folder);
                } else if (spam == null && (name.equalsIgnoreCase("Spam") || name.equalsIgnoreCase("Junk"))) {
                    spam = store.getFolderId(folder);
                }
            }
        } finally {
            store.close();
        }
        // Saves only when an id changed, so a repeat sync writes nothing.
        if (!java.util.Objects.equals(archive, account.archiveFolderId) || !java.util.Objects.equals(spam, account.spamFolderId)) {
            account.archiveFolderId = archive;
            account.spamFolderId = spam;
            session.saveAccount(account);
        }
    }

    /**
     * Opens one message of an account: its summary from the local store and its body, fetched from
     * the server (IMAP or POP3) and stored in the local store the first time; marks it read locally and on
     * the server. Returns {sender list, subject, date, plain text, html, attachments ({part id, file
     * name, mime type, size} each)}, or null for an unknown message.
     */
    public Object[] openMessage(Account2 account, long folderId, String uid) throws ApiException {
        LocalStore store = localStore(account);
        try {
            Object[] message = store.getMessage(folderId, uid);
            if (message == null) {
                return null;
            }
            long messageId = (Long) message[0];
            // A root part id above zero means the body is already stored locally.
            long rootPart = (Long) message[4];
            String[] body;
            if (rootPart > 0) {
                body = store.getBody(rootPart);
            } else {
                Backend backend = backendFor(account);
                List<Object[]> attachments = new java.util.ArrayList<>();
                // Any backend that is not an ImapStore is cast to Pop3Store.
                body = backend instanceof ImapStore
                        ? ((ImapStore) backend).fetchBody(store.getFolderServerId(folderId), uid, attachments)
                        : ((Pop3Store) backend).fetchBody(store.getFolderServerId(folderId), uid, attachments);
                store.saveBody(messageId, body[0], body[1], attachments);
                // Reread after saving, so rootPart is the id of the body just stored.
                rootPart = (Long) store.getMessage(folderId, uid)[4];
            }
            // Comes after the body is in hand, so a failed fetch leaves the message unread.
            store.markRead(messageId);
            // Attachments are read from the store by rootPart, both for a cached body and a
            // freshly fetched one.
            return new Object[]{message[1], message[2], message[3], body[0], body[1], store.getAttachments(rootPart)};
        } finally {
            store.close();
        }
    }

    /**
     * A message's header fields as the server has them, each {name, raw value} in their order
     * (the headers screen); empty for a message the server no longer has.
     */
    public List<String[]> getHeaders(Account2 account, long folderId, String uid) throws ApiException {
        LocalStore store = localStore(account);
        String folderServerId;
        try {
            folderServerId = store.getFolderServerId(folderId);
        } finally {
            // The store is closed before the server fetch, so it is not held open across the
            // network call.
            store.close();
        }
        Backend backend = backendFor(account);
        return backend instanceof ImapStore
                ? ((ImapStore) backend).fetchHeaders(folderServerId, uid)
                : ((Pop3Store) backend).fetchHeaders(folderServerId, uid);
    }

    /** Deletes a message: from the local store (MessageDeleteOperation, with its parts), then on the server (IMAP). */
    public void deleteMessage(Account2 account, long folderId, String uid) throws ApiException {
        LocalStore store = localStore(account);
        try {
            Object[] message = store.getMessage(folderId, uid);
            if (message == null) {
                return;
            }
            // The local delete runs first, taking the message's parts along through its root part
            // id.
            store.execute(new app.pagecache.suspend.MessageDeleteOperation(new app.pagecache.suspend.AdjustPluginApi(store, folderId), (Long) message[4], (Long) message[0], store.getMessage((Long) message[0]).getAsString("message_id")));
            // Observers are told before the server call, so the list updates even if the server
            // delete throws.
            org.koin.java.KoinJavaComponent.<app.pagecache.suspend.SyncStore>get(app.pagecache.suspend.SyncStore.class).provide(account).changed();
            Backend backend = backendFor(account);
            // For POP3 the message is removed only locally.
            if (backend instanceof ImapStore) {
                ((ImapStore) backend).deleteMessage(store.getFolderServerId(folderId), uid);
            }
        } finally {
            store.close();
        }
    }

    public void showAuthenticationErrorNotification(Account2 account) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // IMPORTANCE_HIGH lets the platform make the notice more intrusive than a normal one.
        NotificationChannel channel = NotificationChannels.createChannel(NotificationManager.IMPORTANCE_HIGH, RELOGIN_CHANNEL_ID, "Relogin");
        NotificationChannels.setReloginDescription(channel);
        manager.createNotificationChannel(channel);
        String title = context.getString(StringResourceIds.notification_authentication_error_title);
        // The account's email follows the text, so the user sees which account needs a new
        // sign-in.
        String text = context.getString(StringResourceIds.notification_authentication_error_text) + " " + account.email;
        // FLAG_UPDATE_CURRENT refreshes the relogin_account extra in an intent that already exists
        // for the same request code.
        Notification notification = new Notification.Builder(context, RELOGIN_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(android.app.PendingIntent.getActivity(context, account.uuid.hashCode(),
                        new android.content.Intent(context, allmail.ai.email.app.activity.SignInActivity.class)
                                .putExtra("relogin_account", account.uuid),
                        android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        // The same uuid hash serves as request code and notification id. A repeat failure for an
        // account replaces its notice instead of adding one.
        manager.notify(account.uuid.hashCode(), notification);
    }
}
