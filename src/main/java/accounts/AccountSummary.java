package accounts;

import android.content.Context;
import android.support.v4.media.session.ServiceLocator;
import androidx.lifecycle.MutableLiveData;
import app.config.Account2;
import app.config.Action;
import app.config.MailboxSession;
import app.message.diff.AccountListAdapter;
import java.util.ArrayList;
import java.util.List;

/** An account with the number of unread messages in its inbox, as the drawer's header shows it. */
public final class AccountSummary {
    public final Account2 account;
    public final int inboxCount;

    public AccountSummary(Account2 account, int inboxCount) {
        this.account = account;
        this.inboxCount = inboxCount;
    }

    /**
     * Fills liveData with every account's summary now and again whenever an account is saved or
     * removed; the returned listener is to be removed (stopLoading) when the holder goes.
     */
    public static Action keepLoaded(Context context, MutableLiveData<List<AccountSummary>> liveData) {
        // setValue must run on the main thread, so keepLoaded must be called there.
        liveData.setValue(loadAll(context));
        // postValue, since the session may call listeners from any thread; quick successive posts
        // may collapse into the last.
        Action listener = () -> liveData.postValue(loadAll(context));
        ServiceLocator.get(MailboxSession.class).addListener(listener);
        return listener;
    }

    public static void stopLoading(Action listener) {
        // Must be the very listener keepLoaded returned, or nothing is removed.
        ServiceLocator.get(MailboxSession.class).listeners.remove(listener);
    }

    /** Every account of the app, each with its inbox's unread count from its local store. */
    public static List<AccountSummary> loadAll(Context context) {
        List<AccountSummary> result = new ArrayList<>();
        for (Object account : ServiceLocator.get(MailboxSession.class).getAccounts()) {
            Account2 account2 = (Account2) account;
            // One unread-count query per account on every load.
            result.add(new AccountSummary(account2, AccountListAdapter.unreadCount(context, account2.getUuid())));
        }
        return result;
    }
}
