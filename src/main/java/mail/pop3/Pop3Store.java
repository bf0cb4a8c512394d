package mail.pop3;

import app.db.LocalStore;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import backend.Backend;
import jakarta.mail.Store;
import java.util.Collections;
import java.util.List;
import mail.ServerConnections;

/**
 * A POP3 account's server: one folder, INBOX, whose messages are copied into the local store.
 * Folders come from FolderCache, one Pop3Folder per name.
 */
public class Pop3Store implements Backend {
    public static final String INBOX = "INBOX";

    public final ServerSettings settings;
    public final LocalStore localStore;
    public final FolderCache folders;

    public Pop3Store(ServerSettings settings, LocalStore localStore) {
        this.settings = settings;
        this.localStore = localStore;
        this.folders = new FolderCache(settings, null);
    }

    private Store connect() throws ApiException {
        return ServerConnections.connect(settings, "pop3");
    }

    @Override
    public void checkIncomingServerSettings() throws ApiException {
        // A connect that succeeds and is closed at once is the whole check; a failed connect
        // surfaces as the ApiException.
        ServerConnections.close(connect());
    }

    @Override
    public List<String> refreshFolderList() throws ApiException {
        // POP3 has only INBOX, so the list never changes; it is only saved locally.
        localStore.saveFolder(INBOX, INBOX);
        return Collections.singletonList(INBOX);
    }

    @Override
    public int sync(String folderServerId) throws ApiException {
        // A fresh connection for each call, always closed in finally.
        Store store = connect();
        try {
            return folders.getFolder(folderServerId).sync(store, localStore);
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            ServerConnections.close(store);
        }
    }

    /** Fetches the header fields of the message with this UIDL (or number), as ImapStore.fetchHeaders does. */
    public List<String[]> fetchHeaders(String folderServerId, String uid) throws ApiException {
        Store store = connect();
        try {
            jakarta.mail.Folder folder = store.getFolder(folderServerId);
            folder.open(jakarta.mail.Folder.READ_ONLY);
            try {
                for (jakarta.mail.Message message : folder.getMessages()) {
                    String messageUid = ((org.eclipse.angus.mail.pop3.POP3Folder) folder).getUID(message);
                    // Matches the key that sync stored: the UIDL, else the message number.
                    if (uid.equals(messageUid != null ? messageUid : String.valueOf(message.getMessageNumber()))) {
                        return mail.imap.ImapStore.headersOf(message);
                    }
                }
                // No such message on the server gives an empty list, not an error.
                return new java.util.ArrayList<>();
            } finally {
                folder.close(false);
            }
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            ServerConnections.close(store);
        }
    }

    /**
     * Fetches the message with this UIDL (or number) from the server as ImapStore.fetchBody does:
     * returns {plain, html} and adds each attachment to attachments as {file name, mime type, bytes}.
     */
    public String[] fetchBody(String folderServerId, String uid, List<Object[]> attachments) throws ApiException {
        Store store = connect();
        try {
            jakarta.mail.Folder folder = store.getFolder(folderServerId);
            folder.open(jakarta.mail.Folder.READ_ONLY);
            try {
                String[] body = new String[2];
                for (jakarta.mail.Message message : folder.getMessages()) {
                    String messageUid = ((org.eclipse.angus.mail.pop3.POP3Folder) folder).getUID(message);
                    if (uid.equals(messageUid != null ? messageUid : String.valueOf(message.getMessageNumber()))) {
                        mail.imap.ImapStore.collectText(message, body, attachments);
                        // Only the first match is read; with no match, body stays {null, null}.
                        break;
                    }
                }
                return body;
            } finally {
                folder.close(false);
            }
        } catch (jakarta.mail.MessagingException | java.io.IOException e) {
            // Mail errors go through the shared translation; an IO error while reading parts
            // becomes a plain ApiException with its message.
            throw e instanceof jakarta.mail.MessagingException ? ServerConnections.translate((jakarta.mail.MessagingException) e)
                    : new ApiException(e.getMessage());
        } finally {
            ServerConnections.close(store);
        }
    }
}
