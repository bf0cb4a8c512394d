package messages;

import java.util.ArrayList;

import app.config.Account2;
import app.pagecache.suspend.FolderInfo;
import appcontext.AppContextHolder;
import appscope.ApplicationScope;
import conversations.MessageActions;

/**
 * The delete of RateCompleteListener's delete role, run through the application scope: the
 * messages (their local ids) of the account are deleted as the message list deletes them.
 */
public final class ChatComposables implements Runnable {
    public final ApplicationScope scope;
    public final Account2 account;
    public final FolderInfo folderInfo;
    public final ArrayList messageIds;
    public final boolean flag;

    /**
     * The list is held as given, not copied, so later changes to it show in run().
     */
    public ChatComposables(ApplicationScope scope, Account2 account, FolderInfo folderInfo, ArrayList messageIds, boolean flag) {
        this.scope = scope;
        this.account = account;
        this.folderInfo = folderInfo;
        this.messageIds = messageIds;
        this.flag = flag;
    }

    @Override
    public void run() {
        // This runs on whatever thread calls run(), and the ids go to MessageActions as given,
        // even when the list is empty.
        MessageActions.INSTANCE.moveOrDelete(AppContextHolder.context, account.uuid, messageIds, null);
    }
}
