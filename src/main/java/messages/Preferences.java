package messages;

import java.util.ArrayList;

import app.config.Account2;
import app.pagecache.suspend.FolderInfo;

/** Deletes messages (ids) of an account's folder. */
public interface Preferences {
    /**
     * The list is a raw ArrayList, so its element type is not checked at compile time.
     */
    void deleteMessages(Account2 account, FolderInfo folderInfo, ArrayList messages);
}
