package app.pagecache.suspend;

import app.config.Account2;
import app.config.MailboxSession;
import app.mail.message.ApiException;
import app.mail.sync.MailSyncTask;

import java.util.List;

import mail.Sync;

/**
 * Reads what the message screens show of a message that the local store does not keep: its full
 * header, fetched from the account's server.
 */
public final class MessageRepository {
    public final MailSyncTask mailSync;
    public final MailboxSession session;

    public MessageRepository(MailSyncTask mailSync, MailboxSession session) {
        this.mailSync = mailSync;
        this.session = session;
    }

    /** The message's header fields in their order, each {name, raw value}. */
    public List<String[]> getHeaders(Sync reference) throws ApiException {
        // An unknown or removed account uuid gives an ApiException here rather than a null list.
        Account2 account = session.getAccountById(reference.accountUuid);
        if (account == null) {
            throw new ApiException("No account " + reference.accountUuid);
        }
        // The server is asked by folder id and uid, not by the local row id.
        return mailSync.getHeaders(account, reference.folderId, reference.uid);
    }
}
