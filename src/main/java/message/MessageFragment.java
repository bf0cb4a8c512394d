package message;

import allmail.ai.email.app.ui.messageview.MessageTopView;

import androidx.fragment.app.Fragment;

/** The screen that shows one message: its top view and the loader of the message. */
public class MessageFragment extends Fragment {
    /**
     * Both fields start null until something assigns them.
     */
    public MessageTopView topView;
    public messageload.MessageLoader loader;
}
