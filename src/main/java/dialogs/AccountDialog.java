package dialogs;

import android.app.Dialog;
import android.content.Context;

/** The dialog that lists the accounts' identities on the compose screen. */
public class AccountDialog extends Dialog {
    public AccountDialog(Context context) {
        // No theme is passed, so the context's default dialog theme applies.
        super(context);
    }
}
