package login;

import androidx.fragment.app.FragmentManager;

/**
 * The login screen as MainActivity sees it: back on it asks before leaving, through a dialog
 * shown in its child fragment manager. app.click.LoginFragment is the screen.
 */
public interface LoginFragment {
    /**
     * The dialog lives in this manager, so it belongs to the login screen.
     */
    FragmentManager getChildFragmentManager();
}
