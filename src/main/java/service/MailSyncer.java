package service;

/** The message store whose batch work app.auth.AccountTask's thread kinds (2, 3) do; told when a batch ends. */
public interface MailSyncer {
    /** Tells the store's listeners that its messages changed. */
    void finish();
}
