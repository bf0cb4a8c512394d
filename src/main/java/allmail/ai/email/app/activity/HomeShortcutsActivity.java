/*
 * Reuses the account list as a picker for an ACTION_CREATE_SHORTCUT request. Picking an account
 * returns a shortcut intent and label to the caller and closes the activity. Launched with any
 * other action, it finishes right after setup.
 */
package allmail.ai.email.app.activity;

import app.resid.StringResourceIds;

import app.config.AccountInfo;

import android.content.Intent;
import android.os.Bundle;

import app.message.diff.AccountListActivity;

public class HomeShortcutsActivity extends AccountListActivity{
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(StringResourceIds.shortcuts_title);

        if (!Intent.ACTION_CREATE_SHORTCUT.equals(getIntent().getAction())) {
            finish();
        }
    }

    @Override
    public final void onAccountPicked(AccountInfo accountInfo) {
        // The shortcut opens the main screen on the account's inbox, as an unread-mail
        // notification does (MessageListFragment reads the uuid between the first and last "/").
        Intent shortcut = new Intent(this, allmail.ai.email.app.MainActivity.class).setAction("ACTION_EMAIL")
                .setData(android.net.Uri.parse("account/" + accountInfo.getUuid() + "/INBOX"));
        // The label falls back to the email address when the account has no name.
        String name = accountInfo.getName() != null ? accountInfo.getName() : accountInfo.getEmail();
        Intent result = new Intent();
        result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut);
        result.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        // RESULT_OK, together with EXTRA_SHORTCUT_INTENT and EXTRA_SHORTCUT_NAME, is what the
        // requester reads to create the shortcut.
        setResult(RESULT_OK, result);
        finish();
    }
}
