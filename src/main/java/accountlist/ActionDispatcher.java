package accountlist;

import adapter.AccountDialogAdapter;

import androidx.fragment.app.DialogFragment;

import app.config.Account2;

import events.OpenAccountEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The account switcher's row taps (kind 0 of app.click.ActionDispatcher, which is left out):
 * posts the chosen account as an OpenAccountEvent, which the message list switches to, and closes
 * the dialog.
 */
public final class ActionDispatcher implements AccountDialogAdapter.Listener {
    public final Object owner;
    public final int kind;

    public ActionDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAccountClick(Account2 account) {
        if (kind != 0) {
            return;
        }
        EventBus.getDefault().post(new OpenAccountEvent(account));
        ((DialogFragment) owner).dismiss();
    }
}
