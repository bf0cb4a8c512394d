package allmail.ai.email.app.activity.setup;

import android.widget.Toast;

import app.account.setup.MailDirection;

import base.BaseActivity;

/**
 * The account set-up's server check. Only what its cancel button (ActionClickListener kind 3)
 * uses: which server is checked, the cancelled flag and the message shown.
 */
public class SettingsConfirmationActivity extends BaseActivity {
    /** Set before the check starts; read unset, the cancel button throws as Kotlin's lateinit does. */
    public MailDirection direction;
    public boolean canceled;

    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
