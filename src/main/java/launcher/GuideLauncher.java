package launcher;

import android.content.Context;

import accounts.Account;

import app.config.Account2;
import app.mail.util.MailUtils;

/**
 * Opens the compose screen for an account: MailUtils.openComposeWithAccount (the given account
 * wins over the default one; with neither, nothing opens).
 */
public final class GuideLauncher {
    private GuideLauncher() {
    }

    public static void launchGuide(Account2 account, Context context) {
        // A null account is passed on as null, not wrapped. A given one is wrapped with a null
        // second argument.
        MailUtils.openComposeWithAccount(account == null ? null : new Account(account, null), context);
    }
}
