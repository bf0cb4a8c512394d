package mail.pop3;

import app.db.LocalStore;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import backend.Backend;
import jakarta.mail.Store;
import java.util.Collections;
import java.util.List;
import mail.ServerConnections;

/**
 * A POP3 account's server: one folder, INBOX, whose messages are copied into the local store.
 * Folders come from FolderCache, one Pop3Folder per name.
 */
public class Pop3Store implements Backend {
    public static final String INBOX = "INBOX";

    public final ServerSettings settings;
    public final LocalStore localStore;
    public final FolderCache folders;

    public Pop3Store(ServerSettings settings, LocalStore localStore) {
        this.settings = settings;
        this.localStore = localStore;
        this.folders = new FolderCache(settings, null);
    }

    private Store connect() throws ApiException {
        return ServerConnections.connect(settings, "pop3");
    }

    @Override
    public void checkIncomingServerSettings() throws ApiException {
        ServerConnections.close(connect());
    }

    @Override
    public List<String> refreshFolderList() throws ApiException {
        localStore.saveFolder(INBOX, INBOX);
        return Collections.singletonList(INBOX);
    }

    @Override
    public int sync(String folderServerId) throws ApiException {
        Store store = connect();
        try {
            return folders.getFolder(folderServerId).sync(store, localStore);
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        } finally {
            ServerConnections.close(store);
        }
    }
}
