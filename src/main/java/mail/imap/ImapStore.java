package mail.imap;

import app.db.LocalStore;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import backend.Backend;
import jakarta.mail.FetchProfile;
import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Store;
import jakarta.mail.UIDFolder;
import jakarta.mail.internet.InternetAddress;
import java.util.ArrayList;
import java.util.List;
import mail.ServerConnections;

/**
 * An IMAP account's server: lists its folders and copies new messages (by UID) into the account's
 * local store. Each call opens its own connection and closes it again.
 */
public class ImapStore implements Backend {
    public final ServerSettings settings;
    public final LocalStore localStore;

    public ImapStore(ServerSettings settings, LocalStore localStore) {
        this.settings = settings;
        this.localStore = localStore;
    }

    private Store connect() throws ApiException {
        return ServerConnections.connect(settings, "imap");
    }

    @Override
    public void checkIncomingServerSettings() throws ApiException {
        ServerConnections.close(connect());
    }

    @Override
    public List<String> refreshFolderList() throws ApiException {
        Store store = connect();
        try {
            List<String> serverIds = new ArrayList<>();
            for (Folder folder : store.getDefaultFolder().list("*")) {
                if ((folder.getType() & Folder.HOLDS_MESSAGES) == 0) {
                    continue;
                }
                String serverId = folder.getFullName();
                localStore.saveFolder(serverId, folder.getName());
                serverIds.add(serverId);
            }
            return serverIds;
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            ServerConnections.close(store);
        }
    }

    @Override
    public int sync(String folderServerId) throws ApiException {
        Store store = connect();
        try {
            Folder folder = store.getFolder(folderServerId);
            folder.open(Folder.READ_ONLY);
            try {
                long folderId = localStore.saveFolder(folderServerId, folder.getName());
                Message[] messages = folder.getMessages();
                FetchProfile profile = new FetchProfile();
                profile.add(FetchProfile.Item.ENVELOPE);
                profile.add(FetchProfile.Item.FLAGS);
                profile.add(UIDFolder.FetchProfileItem.UID);
                folder.fetch(messages, profile);
                UIDFolder uids = (UIDFolder) folder;
                int added = 0;
                for (Message message : messages) {
                    String uid = String.valueOf(uids.getUID(message));
                    if (localStore.hasMessage(folderId, uid)) {
                        continue;
                    }
                    saveMessage(localStore, folderId, uid, message);
                    added++;
                }
                return added;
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
     * Fetches one message's text parts from the server, sets its \\Seen flag there and returns
     * {plain, html} (either may be null).
     */
    public String[] fetchBody(String folderServerId, String uid) throws ApiException {
        Store store = connect();
        try {
            Folder folder = store.getFolder(folderServerId);
            folder.open(Folder.READ_WRITE);
            try {
                Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(uid));
                if (message == null) {
                    return new String[2];
                }
                String[] body = new String[2];
                collectText(message, body);
                message.setFlag(Flags.Flag.SEEN, true);
                return body;
            } finally {
                folder.close(false);
            }
        } catch (jakarta.mail.MessagingException | java.io.IOException e) {
            throw e instanceof jakarta.mail.MessagingException ? ServerConnections.translate((jakarta.mail.MessagingException) e)
                    : new ApiException(e.getMessage());
        } finally {
            ServerConnections.close(store);
        }
    }

    private static void collectText(jakarta.mail.Part part, String[] body) throws jakarta.mail.MessagingException, java.io.IOException {
        if (part.isMimeType("text/plain") && body[0] == null && !jakarta.mail.Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition())) {
            body[0] = String.valueOf(part.getContent());
        } else if (part.isMimeType("text/html") && body[1] == null) {
            body[1] = String.valueOf(part.getContent());
        } else if (part.isMimeType("multipart/*")) {
            jakarta.mail.Multipart multipart = (jakarta.mail.Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                collectText(multipart.getBodyPart(i), body);
            }
        }
    }

    /** Stores one fetched message's summary; shared with the POP3 folder. */
    public static void saveMessage(LocalStore localStore, long folderId, String uid, Message message)
            throws jakarta.mail.MessagingException {
        String[] ids = message.getHeader("Message-ID");
        java.util.Date date = message.getSentDate() != null ? message.getSentDate() : message.getReceivedDate();
        localStore.saveMessage(folderId, uid, ids == null ? null : ids[0], message.getSubject(),
                message.getFrom() == null ? null : InternetAddress.toString(message.getFrom()),
                message.getAllRecipients() == null ? null : InternetAddress.toString(message.getAllRecipients()),
                date == null ? 0L : date.getTime(), message.isSet(Flags.Flag.SEEN), message.isSet(Flags.Flag.FLAGGED),
                message.isSet(Flags.Flag.ANSWERED), ServerConnections.preview(message));
    }

    /**
     * Moves one message (by UID) to another folder on the server: copies it there, then flags the
     * original deleted and expunges it. With a null target the message is only deleted.
     */
    public void moveMessage(String folderServerId, String uid, String targetServerId) throws ApiException {
        Store store = connect();
        try {
            Folder folder = store.getFolder(folderServerId);
            folder.open(Folder.READ_WRITE);
            try {
                Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(uid));
                if (message == null) {
                    return;
                }
                if (targetServerId != null) {
                    folder.copyMessages(new Message[]{message}, store.getFolder(targetServerId));
                }
                message.setFlag(Flags.Flag.DELETED, true);
            } finally {
                folder.close(true);
            }
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            ServerConnections.close(store);
        }
    }
}
