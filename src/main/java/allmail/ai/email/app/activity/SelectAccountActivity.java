/*
 * Serves as an account list used to pick an account for a caller. It retitles the inherited list
 * screen. When an account is picked, it returns result -1 (RESULT_OK) with the account UUID under
 * the ChooseAccount_account_uuid extra, then finishes.
 */
package allmail.ai.email.app.activity;

import app.resid.StringResourceIds;

import app.config.AccountInfo;

import android.content.Intent;
import android.os.Bundle;

import app.message.diff.AccountListActivity;

public class SelectAccountActivity extends AccountListActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringResourceIds.choose_account_title);
    }

    @Override
    public final void onAccountPicked(AccountInfo account) {
        Intent intent = new Intent();
        intent.putExtra("allmail.ai.email.app.ChooseAccount_account_uuid", account.getUuid());
        setResult(-1, intent);
        finish();
    }
}
