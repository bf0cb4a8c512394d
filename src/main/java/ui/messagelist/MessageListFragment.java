package ui.messagelist;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import searchmodel.ParcelableRequest;

/**
 * The message list screen as MainActivity sees it (app.message.diff.MessageListFragment is the
 * screen): its drawer, which back closes first, and switching to the default folder.
 */
public abstract class MessageListFragment extends Fragment {
    public DrawerLayout rootLayout;

    public abstract void openDefaultFolder();

    /**
     * Shows one folder (its local id) of the current account, as the drawer's rows ask: the list
     * is searched anew for that folder and reloaded. Nothing without a current account.
     */
    public void openFolder(long folderId) {
        // Only app.message.diff.MessageListFragment may call this; any other subclass throws
        // ClassCastException.
        app.message.diff.MessageListFragment screen = (app.message.diff.MessageListFragment) this;
        if (screen.getCurrentAccount() == null) {
            return;
        }
        // A fresh request, so no earlier search's accounts carry over.
        ParcelableRequest request = new ParcelableRequest();
        request.getAccountUuids().add(screen.getCurrentAccount().getUuid());
        request.setId(folderId);
        screen.applySearchObject(request);
        // Reloaded after the search is applied, so the new folder's rows are loaded.
        screen.reloadMessageList();
    }
}
