package ui.messagelist;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/**
 * The message list screen as MainActivity sees it (app.message.diff.MessageListFragment is the
 * screen): its drawer, which back closes first, and switching to the default folder.
 */
public abstract class MessageListFragment extends Fragment {
    public DrawerLayout rootLayout;

    public abstract void openDefaultFolder();
}
