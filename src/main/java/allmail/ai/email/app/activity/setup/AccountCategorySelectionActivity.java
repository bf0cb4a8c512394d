package allmail.ai.email.app.activity.setup;

import android.content.Intent;
import android.os.Bundle;

import app.resid.LayoutIds;
import app.resid.ViewIds;
import base.BaseActivity;

/** The manual set-up's choice of incoming server type: IMAP or POP3. */
public final class AccountCategorySelectionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(LayoutIds.account_setup_account_type);
        findViewById(ViewIds.imap).setOnClickListener(v -> next("imap"));
        findViewById(ViewIds.pop).setOnClickListener(v -> next("pop3"));
    }

    private void next(String type) {
        startActivity(new Intent(this, ConnectExternalAccountActivity.class)
                .putExtras(getIntent())
                .putExtra(AccountInformationActivity.EXTRA_TYPE, type));
        finish();
    }
}
