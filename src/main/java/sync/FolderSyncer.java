package sync;

import accounts.Account;
import app.mail.sync.MailSyncTask;

/** Reads an imported account's folder list from its server into its local store. */
public class FolderSyncer {
    private final MailSyncTask syncTask;

    public FolderSyncer(MailSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    /** A refused login or an unreachable server is logged; the account stays, its folders come with its next sync. */
    public void refreshFolders(Account account) {
        // A null account is skipped silently, with nothing logged.
        if (account == null) {
            return;
        }
        try {
            syncTask.backendFor(account.account).refreshFolderList();
        } catch (Exception e) {
            logging.Logger.DEFAULT.exception(e, "Refreshing the folders of %s failed", account.getUuid());
        }
    }
}
