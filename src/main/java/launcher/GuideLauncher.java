package launcher;

import android.content.Context;
import android.content.Intent;

import app.config.Account2;
import app.config.MailboxSession;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.support.v4.media.session.ServiceLocator;

/**
 * Opens the compose screen for an account (as app.mail.util.MailUtils.openComposeWithAccount does):
 * the given account wins over the default one; with neither, nothing opens.
 */
public final class GuideLauncher {
    private GuideLauncher() {
    }

    public static void launchGuide(Account2 account, Context context) {
        Account2 defaultAccount = ((MailboxSession) ServiceLocator.get(MailboxSession.class)).getDefaultAccount();
        if (account == null && defaultAccount == null) {
            return;
        }
        Intent intent = new Intent(context, CreateMessageActivity.class);
        intent.putExtra(CreateMessageActivity.EXTRA_ACCOUNT, account == null ? defaultAccount.uuid : account.uuid);
        intent.setAction(CreateMessageActivity.ACTION_COMPOSE);
        context.startActivity(intent);
    }
}
