package app.config;

import mail.Account;

/**
 * The app's account, as its screens, sync and backends name it: mail.Account under the name
 * app.config uses, so that one object serves both (MailboxSession hands out these).
 */
public class Account2 extends Account {
    public Account2(String accountId, String email) {
        super(accountId, email);
    }

    /** Folders are read from the account's local store where they are shown; nothing to load here. */
    public void loadFolders() {
    }
}
