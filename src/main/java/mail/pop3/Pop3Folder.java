package mail.pop3;

import app.db.LocalStore;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Store;
import mail.imap.ImapStore;
import org.eclipse.angus.mail.pop3.POP3Folder;

/**
 * A POP3 mailbox (POP3 has only INBOX) of the store that FolderCache stands for; copies the
 * messages whose UIDL the local store lacks.
 */
public final class Pop3Folder {
    public final FolderCache store;
    public final String name;
    /** The mailbox's messages by UIDL, as the last sync listed them (mail.pop3.Folder: UIDL and size). */
    public final java.util.LinkedHashMap<String, mail.pop3.Folder> messages = new java.util.LinkedHashMap<>();

    public Pop3Folder(FolderCache store, String name) {
        this.store = store;
        this.name = name;
    }

    /** Reads this mailbox through a connected POP3 store; returns how many messages were new. */
    public int sync(Store connected, LocalStore localStore) throws jakarta.mail.MessagingException {
        Folder folder = connected.getFolder(name);
        folder.open(Folder.READ_ONLY);
        try {
            long folderId = localStore.saveFolder(name, name);
            int added = 0;
            // Rebuilt on every sync, so it lists only what the server holds now.
            messages.clear();
            for (Message message : folder.getMessages()) {
                String uid = ((POP3Folder) folder).getUID(message);
                // No UIDL from the server, so the message number stands in; POP3 message numbers
                // hold only for one session.
                if (uid == null) {
                    uid = String.valueOf(message.getMessageNumber());
                }
                mail.pop3.Folder listed = new mail.pop3.Folder(uid);
                listed.size = message.getSize();
                messages.put(listed.id, listed);
                // Already copied: it is still listed, but not saved again or counted.
                if (localStore.hasMessage(folderId, uid)) {
                    continue;
                }
                ImapStore.saveMessage(localStore, folderId, uid, message);
                added++;
            }
            return added;
        } finally {
            // false: nothing is expunged, so the server keeps every message.
            folder.close(false);
        }
    }
}
