package app.di2;

import account.AccountSession;
import android.content.Context;
import android.support.v4.media.session.ServiceLocator;
import app.config.MailboxSession;
import app.mail.sync.MailSyncTask;

/** Hands out an account's mail session by the account's uuid. */
public final class MessagingRepository {
    public final Context context;

    public MessagingRepository(Context context) {
        this.context = context;
    }

    public AccountSession forAccount(String accountUuid) {
        // Looked up on every call, and a new MailSyncTask is built each time.
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        return new AccountSession(new MailSyncTask(context, session), session.getAccountById(accountUuid));
    }
}
