package messagelist;

import androidx.drawerlayout.widget.DrawerLayout;
import app.message.diff.MessageListFragment;

/** The message list's drawer listener; the first commit gives it no work beyond being registered. */
public final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final MessageListFragment fragment;

    /**
     * SimpleDrawerListener's callbacks all do nothing, and none is overridden here.
     */
    public DrawerStateListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }
}
