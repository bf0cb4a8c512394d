package accountlist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The account switcher's "add account" row (kind 0 of app.click.ActionClickListener, which is
 * left out): opens the sign-in screen and closes the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    /** Named rather than referenced, so this class builds without the sign-in screen. */
    public static final String SIGN_IN_ACTIVITY = "allmail.ai.email.app.activity.SignInActivity";
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            return;
        }
        DialogFragment dialog = (DialogFragment) target;
        // The context is read before dismiss() because requireContext() throws once detached.
        Context context = dialog.requireContext();
        context.startActivity(new Intent().setClassName(context, SIGN_IN_ACTIVITY));
        dialog.dismiss();
    }
}
