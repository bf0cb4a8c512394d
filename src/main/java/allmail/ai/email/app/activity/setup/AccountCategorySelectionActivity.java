package allmail.ai.email.app.activity.setup;

import android.content.Intent;
import android.os.Bundle;

import app.account.setup.AccountCategoryClickListener;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import base.BaseActivity;

/** The manual set-up's choice of incoming server type: IMAP or POP3. */
public final class AccountCategorySelectionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(LayoutIds.account_setup_account_type);
        findViewById(ViewIds.imap).setOnClickListener(new AccountCategoryClickListener(this, 1));
        findViewById(ViewIds.pop).setOnClickListener(new AccountCategoryClickListener(this, 0));
    }

    /**
     * type is read by LinkExternalAccountActivity: "pop3" means POP3, and any other value, null
     * included, is handled as IMAP.
     */
    public void selectAccountType(String type) {
        startActivity(new Intent(this, LinkExternalAccountActivity.class)
                .putExtras(getIntent())
                .putExtra(AccountInformationActivity.EXTRA_TYPE, type));
        // Every extra this screen got (address, password, certificate) is passed on. Finishing
        // keeps back on the server screen from landing here.
        finish();
    }
}
