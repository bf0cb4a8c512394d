package sync;

/** Syncs one account, named by its uuid, with its mail server (app.mail.sync.MailSyncTask). */
public interface AccountSync {
    /**
     * Keyed by uuid rather than by account object, so callers pass only the id.
     */
    void syncAccount(String accountUuid);
}
