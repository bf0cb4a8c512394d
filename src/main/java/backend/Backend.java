package backend;

import app.mail.message.ApiException;
import java.util.List;

/**
 * One account's incoming mail server, as the app drives it: ThemeManager builds one per account
 * through the BackendFactory registered for the account's incoming type ("imap" or "pop3").
 * Results go into the account's local store (app.db.LocalStore).
 */
public interface Backend {
    /** Logs in and out once; a refused login throws mail.AuthenticationFailedException. */
    void checkIncomingServerSettings() throws ApiException;

    /** Reads the server's folders into the local store and returns their server ids. */
    List<String> refreshFolderList() throws ApiException;

    /** Copies the folder's messages that the local store lacks; returns how many were new. */
    int sync(String folderServerId) throws ApiException;
}
