package allmail.ai.email.app.activity.setup;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.account.setup.AccountSetupViewModel;

import app.account.setup.MailDirection;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The account set-up's server check. Only what its cancel button (ActionClickListener kind 3)
 * uses: which server is checked, the cancelled flag and the message shown.
 */
public class SettingsConfirmationActivity extends BaseActivity {
    /** Set before the check starts; read unset, the cancel button throws as Kotlin's lateinit does. */
    public MailDirection direction;
    /**
     * Set by the cancel button so that a check finishing afterwards can be ignored.
     */
    public boolean canceled;
    /** The set-up's view model; its oauthState carries the OAuth flow's result (CallbackDispatcher kind 2). */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(AccountSetupViewModel.class));

    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** The OAuth flow succeeded: the set-up goes on with the account's settings (result OK to the caller). */
    public void continueSetup() {
        // The result is set before finish() so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /** Shows the failure text (filled with args); its button ends the set-up step. */
    public void showErrorDialog(int resId, Object[] args) {
        // OK finishes without calling setResult here, so unless a result was set earlier the
        // caller gets RESULT_CANCELED.
        new AlertDialog.Builder(this)
                .setMessage(getString(resId, args))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }
}
