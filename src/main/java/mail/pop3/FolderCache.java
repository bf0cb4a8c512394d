/*
 * Copies server settings and a connection tag, and creates Pop3Folder objects on demand, reusing
 * each one from a map on later requests.
 */
package mail.pop3;

import app.mail.message.ServerSettings;

import java.util.HashMap;

import tls.Tag;

public final class FolderCache {
    public final Tag connection;
    public final int flags;
    public final String folderName;
    public final HashMap folders = new HashMap();
    public final String host;
    public final String path;
    public final int port;
    public final int timeout;
    public final String username;

    public FolderCache(ServerSettings serverSettings, Tag tag) {
        this.connection = tag;
        this.host = serverSettings.host;
        this.port = serverSettings.port;
        this.timeout = serverSettings.timeout;
        this.username = serverSettings.username;
        this.folderName = serverSettings.folderName;
        this.path = serverSettings.path;
        this.flags = serverSettings.flags;
    }

    /**
     * The new folder is keyed by its own name field rather than the argument, so a repeat call
     * reuses it only when that name equals the requested string.
     */
    public final Pop3Folder getFolder(String str) {
        HashMap hashMap = this.folders;
        Pop3Folder folder = (Pop3Folder) hashMap.get(str);
        if (folder != null) {
            return folder;
        }
        Pop3Folder folder2 = new Pop3Folder(this, str);
        hashMap.put(folder2.name, folder2);
        return folder2;
    }
}
