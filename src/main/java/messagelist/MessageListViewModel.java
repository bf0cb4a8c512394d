package messagelist;

import android.app.Application;
import android.content.ContentValues;
import android.support.v4.media.session.ServiceLocator;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.messages.MessageCursor;
import app.pagecache.suspend.FolderInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import mail.Sync;

/**
 * The messages of the requested folder as pager items, newest first, read from the account's local
 * store off the main thread.
 */
public final class MessageListViewModel extends AndroidViewModel {
    /**
     * One static thread serves every instance, so loads run one at a time in request order.
     */
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();
    public final MutableLiveData<List<MessagePageItem>> messageListData = new MutableLiveData<>();
    public final HashMap mapping = new HashMap();

    public MessageListViewModel(Application application) {
        super(application);
    }

    /**
     * Call this on the main thread, because the early exit uses setValue.
     */
    public void setData(MessageListRequest request) {
        Account2 account = findAccount(request.search.queries);
        List<Long> folders = request.search.ids();
        // With no matching account and no default, or with no folder, the list is emptied at once
        // instead of loaded.
        if (account == null || folders.isEmpty()) {
            messageListData.setValue(new ArrayList<>());
            return;
        }
        // Only the first folder is read, and the other ids are ignored.
        long folderId = folders.get(0);
        String uuid = account.uuid;
        loader.execute(() -> {
            List<MessagePageItem> items = new ArrayList<>();
            // The store is opened for each load and closed in finally, even when the folder is
            // gone.
            LocalStore store = new LocalStore(appcontext.AppContextHolder.context, uuid);
            try {
                // The folder's messages (not deleted), newest first, as MessageCursor's folder query reads them.
                FolderInfo folder = new FolderInfo(new FolderInfo.Source(store), folderId, null, false, 0);
                for (Object row : (List<?>) new MessageCursor(0, folder, false).execute(null)) {
                    items.add(new MessagePageItem(new Sync(uuid, folderId, ((ContentValues) row).getAsString("uid"))));
                }
            } catch (IllegalStateException folderGone) {
                // A folder no longer in the store has no messages to page through.
            } finally {
                store.close();
            }
            // This uses postValue because it runs on the loader thread; a folder that is gone
            // posts an empty list.
            messageListData.postValue(items);
        });
    }

    /**
     * Returns the first account whose email is among the queries, in the session's order; with no
     * match it returns the session's default, which may be null.
     */
    private static Account2 findAccount(List<String> emails) {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        for (Object item : session.getAccounts()) {
            Account2 account = (Account2) item;
            if (emails.contains(account.email)) {
                return account;
            }
        }
        return session.getDefaultAccount();
    }
}
