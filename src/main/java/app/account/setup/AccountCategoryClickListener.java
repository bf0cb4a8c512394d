/*
 * Click handler for the account-category buttons. The kind given at construction picks the branch.
 * Each branch logs an analytics event and then asks the activity to select either the "pop3" or
 * the "imap" account type.
 */
package app.account.setup;

import allmail.ai.email.app.activity.setup.AccountCategorySelectionActivity;

import android.view.View;

import app.common.Analytics;

public final class AccountCategoryClickListener implements View.OnClickListener {

    public final int kind;

    public final AccountCategorySelectionActivity activity;

    public AccountCategoryClickListener(AccountCategorySelectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View ignored) {
        AccountCategorySelectionActivity activity = this.activity;
        // Only kind 0 selects POP3; every other kind value falls through to the IMAP branch.
        switch (kind) {
            case 0:
                final AccountCategorySelectionActivity activity1 = activity;
                Analytics.logEventWithApplication(null, "pop_choosr ");
                activity1.selectAccountType("pop3");
                break;
            default:
                final AccountCategorySelectionActivity activity2 = activity;
                Analytics.logEventWithApplication(null, "imap_choose ");
                activity2.selectAccountType("imap");
                break;
        }
    }
}
