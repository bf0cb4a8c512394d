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
import app.effects.ContentDispositionParser;
import app.effects.MimeValue;
import app.mail.message.Body2;
import app.mail.mime.BodyPart;
import app.mail.parts.FileNameResolver;
import app.mail.parts.PartSelector;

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

    /**
     * A fresh store each time; every public method below closes it again before returning.
     */
    private Store connect() throws ApiException {
        return ServerConnections.connect(settings, "imap");
    }

    @Override
    public void checkIncomingServerSettings() throws ApiException {
        // Connecting and logging in is the whole check; a refused login surfaces as
        // AuthenticationFailedException.
        ServerConnections.close(connect());
    }

    @Override
    public List<String> refreshFolderList() throws ApiException {
        Store store = connect();
        try {
            List<String> serverIds = new ArrayList<>();
            // "*" lists folders at every level, not only the top one.
            for (Folder folder : store.getDefaultFolder().list("*")) {
                // Skips folders that hold only other folders, since no messages can be synced from
                // them.
                if ((folder.getType() & Folder.HOLDS_MESSAGES) == 0) {
                    continue;
                }
                String serverId = folder.getFullName();
                // Saves every folder listed, including ones already known to the local store.
                localStore.saveFolder(serverId, folder.getName());
                serverIds.add(serverId);
            }
            return serverIds;
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            // The connection is closed whether the listing succeeded or failed.
            ServerConnections.close(store);
        }
    }

    @Override
    public int sync(String folderServerId) throws ApiException {
        Store store = connect();
        try {
            Folder folder = store.getFolder(folderServerId);
            // Read-only, so syncing never changes flags on the server.
            folder.open(Folder.READ_ONLY);
            try {
                // Saved on every sync to get the folder's local id, which messages are stored
                // under.
                long folderId = localStore.saveFolder(folderServerId, folder.getName());
                Message[] messages = folder.getMessages();
                FetchProfile profile = new FetchProfile();
                profile.add(FetchProfile.Item.ENVELOPE);
                profile.add(FetchProfile.Item.FLAGS);
                profile.add(UIDFolder.FetchProfileItem.UID);
                // One batched fetch of envelope, flags and UIDs for all messages, instead of a
                // round trip per message.
                folder.fetch(messages, profile);
                // IMAP folders implement UIDFolder; the UID, not the message number, is what
                // identifies a message locally.
                UIDFolder uids = (UIDFolder) folder;
                int added = 0;
                for (Message message : messages) {
                    String uid = String.valueOf(uids.getUID(message));
                    // Messages already stored are skipped, so their server-side flag changes are
                    // not copied here.
                    if (localStore.hasMessage(folderId, uid)) {
                        continue;
                    }
                    saveMessage(localStore, folderId, uid, message);
                    added++;
                }
                // Counts only newly stored messages; 0 when nothing is new.
                return added;
            } finally {
                // Closed without expunging, since this folder was opened read-only.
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
        // With null, attachment bytes are not read at all.
        return fetchBody(folderServerId, uid, null);
    }

    /** Fetches a message's header fields, each {name, raw value} in their order; empty when it is gone. */
    public List<String[]> fetchHeaders(String folderServerId, String uid) throws ApiException {
        Store store = connect();
        try {
            Folder folder = store.getFolder(folderServerId);
            folder.open(Folder.READ_ONLY);
            try {
                // A non-numeric uid throws NumberFormatException, which is not translated into an
                // ApiException.
                Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(uid));
                return headersOf(message);
            } finally {
                folder.close(false);
            }
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            ServerConnections.close(store);
        }
    }

    /** The header fields of a message ({name, raw value} each, in order); empty for none. Shared with the POP3 store. */
    public static List<String[]> headersOf(Message message) throws jakarta.mail.MessagingException {
        List<String[]> headers = new ArrayList<>();
        // A null message, one the server no longer has, gives an empty list.
        if (message != null) {
            for (java.util.Enumeration<jakarta.mail.Header> all = message.getAllHeaders(); all.hasMoreElements(); ) {
                jakarta.mail.Header header = all.nextElement();
                headers.add(new String[]{header.getName(), header.getValue()});
            }
        }
        return headers;
    }

    /**
     * Fetches a message's text parts ({plain, html}) and marks it seen on the server; when
     * attachments is given, each attached part is added to it as {file name, mime type, bytes}.
     */
    public String[] fetchBody(String folderServerId, String uid, List<Object[]> attachments) throws ApiException {
        Store store = connect();
        try {
            Folder folder = store.getFolder(folderServerId);
            // Read-write because the message is marked seen below.
            folder.open(Folder.READ_WRITE);
            try {
                Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(uid));
                if (message == null) {
                    // A vanished message gives {null, null} and nothing is flagged.
                    return new String[2];
                }
                String[] body = new String[2];
                collectText(message, body, attachments);
                // Marked seen only after its content was read, so a failed read leaves it unread
                // on the server.
                message.setFlag(Flags.Flag.SEEN, true);
                return body;
            } finally {
                // false: the seen flag stays set, but nothing is expunged.
                folder.close(false);
            }
        } catch (jakarta.mail.MessagingException | java.io.IOException e) {
            // An IOException while reading content becomes a plain ApiException carrying only its
            // message.
            throw e instanceof jakarta.mail.MessagingException ? ServerConnections.translate((jakarta.mail.MessagingException) e)
                    : new ApiException(e.getMessage());
        } finally {
            ServerConnections.close(store);
        }
    }

    /**
     * Puts the part that PartSelector picks for display into body (plain or html) and, when
     * attachments is given, adds every other single part that is attached, named or not text, as
     * {file name (FileNameResolver), mime type, bytes}. Shared with the POP3 store.
     */
    public static void collectText(jakarta.mail.Part message, String[] body, List<Object[]> attachments)
            throws jakarta.mail.MessagingException, java.io.IOException {
        BodyPart root = new BodyPart(message);
        Body2 shown = PartSelector.selectDisplayablePart(root);
        if (shown != null) {
            // Slot 1 takes HTML; any other mime type goes to slot 0.
            body["text/html".equals(shown.getMimeType()) ? 1 : 0] = String.valueOf(((BodyPart) shown).part.getContent());
        }
        if (attachments != null) {
            // Runs after the body is chosen, so the displayed part can be left out of the
            // attachments.
            collectAttachments(root, shown, attachments);
        }
    }

    private static void collectAttachments(BodyPart part, Body2 shown, List<Object[]> attachments)
            throws jakarta.mail.MessagingException, java.io.IOException {
        // A multipart itself is never added; only its single parts can be.
        if (part.body instanceof app.mail.message.Multipart) {
            for (BodyPart child : ((app.mail.message.Multipart) part.body).parts) {
                collectAttachments(child, shown, attachments);
            }
            return;
        }
        MimeValue disposition = ContentDispositionParser.parse(part.getDisposition());
        // Exact, case-sensitive comparison of the part's mime type.
        boolean text = part.getMimeType().equals("text/plain") || part.getMimeType().equals("text/html");
        // Skips the displayed part and any inline text without a file name. Text marked as an
        // attachment or carrying a filename is kept.
        if (part == shown || (text && !"attachment".equalsIgnoreCase(disposition.value)
                && !disposition.parameters.containsKey("filename"))) {
            return;
        }
        // The whole part is read into memory; the stream is closed even when reading fails.
        try (java.io.InputStream in = part.part.getInputStream()) {
            attachments.add(new Object[]{FileNameResolver.resolveFileName(part, disposition), part.getMimeType(), in.readAllBytes()});
        }
    }

    /** Deletes a message on the server: flags it deleted and expunges the folder. */
    public void deleteMessage(String folderServerId, String uid) throws ApiException {
        onMessage(folderServerId, uid, Folder.READ_WRITE, (store, folder, message) -> {
            message.setFlag(Flags.Flag.DELETED, true);
            // true makes onMessage expunge the folder as it closes it.
            return true;
        });
    }

    /** Stores one fetched message's summary; shared with the POP3 folder. */
    public static void saveMessage(LocalStore localStore, long folderId, String uid, Message message)
            throws jakarta.mail.MessagingException {
        // Only the first Message-ID header is kept; null when there is none.
        String[] ids = message.getHeader("Message-ID");
        // The sent date is preferred. The received date is the fallback, and 0 is stored when both
        // are missing.
        java.util.Date date = message.getSentDate() != null ? message.getSentDate() : message.getReceivedDate();
        // Addresses are joined into one comma-separated string by InternetAddress.toString.
        localStore.saveMessage(folderId, uid, ids == null ? null : ids[0], message.getSubject(),
                message.getFrom() == null ? null : InternetAddress.toString(message.getFrom()),
                message.getAllRecipients() == null ? null : InternetAddress.toString(message.getAllRecipients()),
                date == null ? 0L : date.getTime(), message.isSet(Flags.Flag.SEEN), message.isSet(Flags.Flag.FLAGGED),
                message.isSet(Flags.Flag.ANSWERED), ServerConnections.preview(message));
    }

    /** Sets or clears a flag (\\Seen, \\Flagged) of one message (by UID) on the server. */
    public void setFlag(String folderServerId, String uid, Flags.Flag flag, boolean value) throws ApiException {
        onMessage(folderServerId, uid, Folder.READ_WRITE, (store, folder, message) -> {
            message.setFlag(flag, value);
            // false: a flag change needs no expunge.
            return false;
        });
    }

    /** Copies one message (by UID) to another folder on the server. */
    public void copyMessage(String folderServerId, String uid, String targetServerId) throws ApiException {
        // Read-only is enough, because copying leaves the source message unchanged.
        onMessage(folderServerId, uid, Folder.READ_ONLY, (store, folder, message) -> {
            // The target folder is looked up by server id and is not opened.
            folder.copyMessages(new Message[]{message}, store.getFolder(targetServerId));
            return false;
        });
    }

    /**
     * Moves one message (by UID) to another folder on the server: copies it there, then flags the
     * original deleted and expunges it. With a null target the message is only deleted.
     */
    public void moveMessage(String folderServerId, String uid, String targetServerId) throws ApiException {
        onMessage(folderServerId, uid, Folder.READ_WRITE, (store, folder, message) -> {
            if (targetServerId != null) {
                // The copy comes first: if it throws, the original is never flagged deleted, so
                // the message is not lost.
                folder.copyMessages(new Message[]{message}, store.getFolder(targetServerId));
            }
            message.setFlag(Flags.Flag.DELETED, true);
            // Expunged as the folder closes; with a null target this is a plain delete.
            return true;
        });
    }

    /** What is done to one message of an open folder; true when the folder is to be expunged. */
    interface MessageOperation {
        boolean run(Store store, Folder folder, Message message) throws jakarta.mail.MessagingException;
    }

    /** Opens the folder in the given mode and runs the operation on its message with that UID, if there is one. */
    private void onMessage(String folderServerId, String uid, int mode, MessageOperation operation) throws ApiException {
        Store store = connect();
        try {
            Folder folder = store.getFolder(folderServerId);
            folder.open(mode);
            // Declared outside the try so the finally block sees it; if the operation throws it
            // stays false and nothing is expunged.
            boolean expunge = false;
            try {
                Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(uid));
                // A UID the server no longer has is ignored without an error.
                if (message != null) {
                    expunge = operation.run(store, folder, message);
                }
            } finally {
                folder.close(expunge);
            }
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            ServerConnections.close(store);
        }
    }
}
