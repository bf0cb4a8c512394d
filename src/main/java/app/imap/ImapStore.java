package app.imap;

import jakarta.mail.MessagingException;
import jakarta.mail.Store;

import app.errors.MailException;

/** A connected IMAP store, its folders by server id. */
public class ImapStore {
    public final Store store;

    public ImapStore(Store store) {
        this.store = store;
    }

    public ImapFolder getFolder(String serverId) throws MailException {
        try {
            // Neither opens nor checks the folder, so a missing folder only shows up later.
            return new ImapFolder(store.getFolder(serverId));
        } catch (MessagingException e) {
            throw new MailException("Folder " + serverId + " not available", e);
        }
    }
}
