package allmail.ai.email.app.activity.setup;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.config.Account2;
import base.BaseActivity;

/**
 * The account's composition defaults screen (its signature and where the signature goes), missing
 * from the first commit: only the members that the first commit's PreferenceToggleListener (kind 1,
 * the "use signature" switch) reads. Nothing in the files opens it.
 */
public final class ProfileCompletionActivity extends BaseActivity {
    /**
     * Public, not private, because the signature switch's listener outside this class reads these
     * members directly.
     */
    public Account2 account;
    public View signatureLayout;
    public EditText signatureView;
    public CompoundButton signatureBeforeQuoteButton;
    public CompoundButton signatureAfterQuoteButton;
}
