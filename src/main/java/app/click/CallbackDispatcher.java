package app.click;

import android.Manifest;

/** The login screen's callbacks by tag: 1 asks for the contacts permission (request 230811). */
public final class CallbackDispatcher implements Runnable {
    public final LoginFragment fragment;
    public final int tag;

    public CallbackDispatcher(LoginFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    /**
     * Only tag 1 does anything. isAdded keeps a late run from asking a detached fragment for
     * permissions.
     */
    @Override
    public void run() {
        if (tag == 1 && fragment.isAdded()) {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 230811);
        }
    }
}
