package allmail.ai.email.app.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import app.config.Account2;
import app.config.Identity;
import app.config.MailboxSession;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import base.BaseActivity;
import java.util.List;
import org.koin.java.KoinJavaComponent;

/**
 * Edits one identity of an account (extras: the account's id, the identity and its index), or
 * makes a new one when no index is given. Save (or back) writes the account's identities and
 * hands RESULT_OK back to the identities screen.
 */
public class IdentityEditActivity extends BaseActivity {
    public static final String EXTRA_ACCOUNT = "allmail.ai.email.app.EditIdentity_account";
    public static final String EXTRA_IDENTITY = "allmail.ai.email.app.EditIdentity_identity";
    public static final String EXTRA_IDENTITY_INDEX = "allmail.ai.email.app.EditIdentity_identity_index";

    public Account2 account;
    public Identity identity;
    public int identityIndex;
    public EditText description;
    public EditText name;
    public EditText email;
    public EditText replyTo;
    public CheckBox signatureUse;
    public View signatureLayout;
    public EditText signature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = ((MailboxSession) KoinJavaComponent.get(MailboxSession.class)).getAccountById(getIntent().getStringExtra(EXTRA_ACCOUNT));
        identityIndex = getIntent().getIntExtra(EXTRA_IDENTITY_INDEX, -1);
        identity = getIntent().getParcelableExtra(EXTRA_IDENTITY);
        // An index without an identity, or an identity without an index, counts as a new one: the
        // index goes back to -1 so saving appends instead of overwriting a slot.
        if (identityIndex == -1 || identity == null) {
            identityIndex = -1;
            identity = new Identity(null, null, null, false, null, null);
        }
        setLayout(LayoutIds.edit_identity);
        setTitle(StringResourceIds.edit_identity_title);

        description = findViewById(ViewIds.description);
        name = findViewById(ViewIds.name);
        email = findViewById(ViewIds.email);
        replyTo = findViewById(ViewIds.reply_to);
        signatureUse = findViewById(ViewIds.signature_use);
        signatureLayout = findViewById(ViewIds.signature_layout);
        signature = findViewById(ViewIds.signature);

        description.setText(identity.description);
        name.setText(identity.name);
        email.setText(identity.email);
        replyTo.setText(identity.replyTo);
        signatureUse.setChecked(identity.signatureUse);
        // The signature field shows only while the signature is in use; showing it again puts
        // back the stored signature.
        signatureUse.setOnCheckedChangeListener(new app.account.setup.SettingsCheckedListener(this, 3));
        signatureLayout.setVisibility(identity.signatureUse ? View.VISIBLE : View.GONE);
        signature.setText(identity.signature);
    }

    /** Writes the edited identity into the account's list (at its index, or at the end when new) and saves the account. */
    public void saveIdentity() {
        // Reply-to and the address are trimmed, and a blank reply-to is stored as null;
        // description, name and signature are kept exactly as typed.
        String replyToText = replyTo.getText().toString().trim();
        identity = new Identity(description.getText().toString(), name.getText().toString(),
                email.getText().toString().trim(), signatureUse.isChecked(), signature.getText().toString(),
                replyToText.isEmpty() ? null : replyToText);
        List<Identity> identities = account.getIdentities();
        if (identityIndex == -1) {
            identities.add(identity);
        } else {
            // The index must still fall inside the account's list; -1 always appends at the end.
            identities.set(identityIndex, identity);
        }
        account.saveIdentities(identities);
        ((MailboxSession) KoinJavaComponent.get(MailboxSession.class)).updateAccount(account);
        setResult(RESULT_OK);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, ViewIds.save, 0, StringResourceIds.edit_identity_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            saveIdentity();
            // The result was set by saveIdentity before finishing, so the identities screen gets
            // RESULT_OK.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back saves just as Save does, so leaving the screen either way keeps the edits and
        // returns RESULT_OK.
        saveIdentity();
        super.onBackPressed();
    }
}
