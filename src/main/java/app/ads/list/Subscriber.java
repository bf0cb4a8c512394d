package app.ads.list;

import androidx.fragment.app.Fragment;

import app.coroutine.EventDispatcher;
import app.message.diff.MessageListFragment;

/**
 * The message list shown in the main screen: the screen it is shown in ({@link #fragment}, whose
 * toolbar shows the list's selection) and where the list's selection events go.
 */
public abstract class Subscriber extends Fragment {
    /**
     * The subclass sets this from its listener, so it stays null unless the listener is a
     * MessageListFragment.
     */
    public MessageListFragment fragment;

    public abstract EventDispatcher getStateHolder2();
}
