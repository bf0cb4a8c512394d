package overlay;

import android.os.Bundle;
import android.support.v4.media.session.ServiceLocator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.config.MailboxSession;
import logging.DebugLog;

/**
 * MainActivity's content: a container (fragment_container) whose child fragment is the login
 * screen while there is no active account and the message list after. The two screens are
 * named, not referenced, so this class builds on its own; one that is not in the app yet leaves
 * the container empty.
 */
public final class OverlayFragment extends Fragment {
    public static final String LOGIN_SCREEN = "app.click.LoginFragment";
    public static final String MESSAGE_LIST_SCREEN = "app.message.diff.MessageListFragment";
    public static int containerId = app.resid.ViewIds.fragment_container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The child fragment manager finds the container by this id, so show's replace only works
        // while the two ids match.
        layout.setId(containerId);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore the child fragment manager brings back the child itself.
        if (savedInstanceState == null) {
            // A null account means no active one, which shows the login screen.
            showScreen(screenFor(ServiceLocator.get(MailboxSession.class).getAccount() != null));
        }
    }

    /** The screen for the account state: the message list once an account is active. */
    public static String screenFor(boolean hasActiveAccount) {
        return hasActiveAccount ? MESSAGE_LIST_SCREEN : LOGIN_SCREEN;
    }

    /** Shows the named screen in the container; false if the app does not have it. */
    public boolean showScreen(String className) {
        Fragment child;
        try {
            // FragmentFactory throws Fragment.InstantiationException, a RuntimeException, when the
            // named class is absent or cannot be built.
            child = getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), className);
        } catch (RuntimeException e) {
            DebugLog.log("Screen not available: " + className);
            // The container keeps what it had, which is nothing on first show.
            return false;
        }
        show(child);
        return true;
    }

    /** Shows child in the container, replacing the one there. */
    public void show(Fragment child) {
        // commit is asynchronous: the child appears when the manager runs its pending
        // transactions, not on return.
        getChildFragmentManager().beginTransaction().replace(containerId, child).commit();
    }
}
